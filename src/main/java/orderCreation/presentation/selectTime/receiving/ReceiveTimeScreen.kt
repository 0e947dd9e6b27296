/*
 * Lets the user pick when to receive an order, for today or tomorrow. The state comes from the
 * view model's uiState flow. The tab row switches the day through setToday, and the list under it
 * shows that day's periods as PeriodItem rows. A tap on a row passes its period to
 * setExecutionDateTime, or null for the today-only as-soon-as-possible row, and the row whose
 * index matches the selected period is drawn selected. Back goes through the view model, and the
 * caller's navigateBack runs only for a PopBackStack destination.
 */
package orderCreation.presentation.selectTime.receiving

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import customComponents.spacer
import customComponents.topAppBars.SimpleTopAppBar
import orderCreation.presentation.selectTime.receiving.navDestinations.SelectTimeReceivingNavDestinations
import ru.lanritec.features.orderCreation.presentation.R
import themes.AppResources
import themes.colors.BuzzColors
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

@Composable
fun ReceiveTimeScreen(
    viewModel: ReceiveTimeViewModel = hiltViewModel(),
    navigateBack: () -> Unit
) {
    // Collected as Compose state, so each new value from the view model recomposes the tabs and
    // the list.
    val uiState by viewModel.uiState.collectAsState()

    // Wraps the screen so the view model's navigation destinations are handed to the lambda below;
    // the screen itself is the trailing content.
    ImprovedExceptionDecoratorScreen(
        modifier = Modifier
            .fillMaxSize(),
        viewModel = viewModel,
        navDestinationsActions = { destination ->
            when (destination) {
                // Only this destination leaves the screen, through the caller's navigateBack.
                SelectTimeReceivingNavDestinations.PopBackStack -> navigateBack()

                // Default asks for nothing, so it maps to Unit.
                SelectTimeReceivingNavDestinations.Default -> Unit
            }
        }
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                SimpleTopAppBar(
                    titleRes = R.string.time_of_issue_of_orders,
                    iconRes = AppResources.drawables.iconBack,
                    onIconClick = { viewModel.navigateBack() },
                    elevated = false
                )
            }
        ) { paddings ->
            Column(
                modifier = Modifier.padding(paddings),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Tab 0 is today and tab 1 is tomorrow, the order in which the tabs are declared:
                // isToday true gives 0, false gives 1.
                TabRow(
                    selectedTabIndex = if (uiState.isToday) 0 else 1,
                    backgroundColor = MaterialTheme.colors.background,
                    contentColor = MaterialTheme.colors.onBackground,
                    tabs = {
                        Tab(
                            selected = uiState.isToday,
                            onClick = { viewModel.setToday(true) },
                            modifier = Modifier.defaultMinSize(minHeight = 48.dp)
                        ) {
                            Text(
                                text = "Сегодня"
                            )
                        }

                        Tab(
                            selected = !uiState.isToday,
                            onClick = { viewModel.setToday(false) },
                            modifier = Modifier.defaultMinSize(minHeight = 48.dp)
                        ) {
                            Text(
                                text = "Завтра"
                            )
                        }
                    }
                )
                spacer(8.dp)

                LazyColumn(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    if(uiState.isToday) {
                        // The as-soon-as-possible row exists only on the today tab and is selected
                        // when no period is set; tapping it clears the period with null.
                        item {
                            PeriodItem(
                                period = "Как можно быстрее",
                                selected = uiState.selectedPeriod == null,
                                setSelectedPeriod = { viewModel.setExecutionDateTime(null) }
                            )
                        }
                        // Rows are matched to the selection by index only, not by the whole
                        // period; today's and tomorrow's indices never overlap.
                        items(uiState.periodsToday) { period ->
                            PeriodItem(
                                period = period.toString(),
                                selected = uiState.selectedPeriod?.index == period.index,
                                setSelectedPeriod = { viewModel.setExecutionDateTime(period) }
                            )
                        }
                    } else {
                        // Tomorrow has no null row, so with no period selected no row here is
                        // drawn selected.
                        items(uiState.periodsTomorrow) { period ->
                            PeriodItem(
                                period = period.toString(),
                                selected = uiState.selectedPeriod?.index == period.index,
                                setSelectedPeriod = { viewModel.setExecutionDateTime(period) }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * One tappable row of the list: the period text centred, black when selected and dark grey
 * otherwise, a check mark at the end that animates in only while selected, and a divider below.
 */
@Composable
fun PeriodItem(
    period: String,
    selected: Boolean,
    setSelectedPeriod: () -> Unit
) {
    // The click sits on the whole column, so a tap anywhere in the row, divider included, picks
    // the period.
    Column(
        modifier = Modifier.clickable { setSelectedPeriod.invoke() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Text and check mark share the Box, so the text stays centred whether or not the mark
        // shows.
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = period,
                modifier = Modifier
                    .padding(vertical = 24.dp)
                    .align(Alignment.Center),
                color = if(selected) {
                    BuzzColors.black
                } else {
                    BuzzColors.darkGrey
                }
            )
            Column(
                modifier = Modifier
                    .padding(end = 24.dp)
                    .align(Alignment.CenterEnd),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Showing and hiding animate as the selected flag changes, instead of the mark
                // appearing at once.
                AnimatedVisibility(visible = selected) {
                    Icon(
                        painter = painterResource(id = AppResources.drawables.baselineCheck24),
                        contentDescription = null,
                        tint = BuzzColors.black
                    )
                }
            }
        }
        // A light grey full-width line separates each row from the next.
        Divider(modifier = Modifier.fillMaxWidth(), color = BuzzColors.lightGray)
    }
}
