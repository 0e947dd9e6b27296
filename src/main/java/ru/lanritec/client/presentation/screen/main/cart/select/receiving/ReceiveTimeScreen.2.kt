package ru.lanritec.client.presentation.screen.main.cart.select.receiving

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
import customComponents.spacer
import customComponents.topAppBars.SimpleTopAppBar
import ru.lanritec.R
import themes.AppResources
import themes.colors.BuzzColors
import viewmodels.exceptions.ExceptionDecoratorScreen

@Composable
fun ReceiveTimeScreen(viewModel: ReceiveTimeViewModel) {
    // Each new uiState value recomposes the screen, which switches the tab, the list and the check
    // marks.
    val uiState by viewModel.uiState.collectAsState()

    ExceptionDecoratorScreen(
        modifier = Modifier
            .fillMaxSize(),
        viewModelScreen = viewModel
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                SimpleTopAppBar(
                    title = R.string.time_of_issue_of_orders,
                    startIcon = AppResources.drawables.iconBack,
                    onStartIconClick = { viewModel.navigateBack() },
                    isDarkTheme = true
                )
            }
        ) { paddings ->
            Column(
                modifier = Modifier.padding(paddings),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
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
                    // Only the today tab offers the as-soon-as-possible entry; it is selected
                    // exactly when selectedPeriod is null, and tapping it sets null. The tomorrow
                    // tab has no such entry, so a null selection there marks no row.
                    if(uiState.isToday) {
                        item {
                            PeriodItem(
                                text = "Как можно быстрее",
                                isSelected = uiState.selectedPeriod == null,
                                onClick = { viewModel.setExecutionDateTime(null) }
                            )
                        }
                        // Rows are matched to the selection by index only, not by the whole
                        // period, so two periods that share an index both show as selected.
                        items(uiState.periodsToday) { period ->
                            PeriodItem(
                                text = period.toString(),
                                isSelected = uiState.selectedPeriod?.index == period.index,
                                onClick = { viewModel.setExecutionDateTime(period) }
                            )
                        }
                    } else {
                        // This list is shown in place of the today list, never alongside it, so
                        // only one day's periods render at a time.
                        items(uiState.periodsTomorrow) { period ->
                            PeriodItem(
                                text = period.toString(),
                                isSelected = uiState.selectedPeriod?.index == period.index,
                                onClick = { viewModel.setExecutionDateTime(period) }
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun PeriodItem(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier.clickable { onClick.invoke() },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Box lets the text stay centred across the full width while the check icon sits at the
        // end on top of the same row.
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = text,
                modifier = Modifier
                    .padding(vertical = 24.dp)
                    .align(Alignment.Center),
                color = if(isSelected) {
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
                // The icon animates in and out when the selection moves instead of popping.
                AnimatedVisibility(visible = isSelected) {
                    Icon(
                        painter = painterResource(id = AppResources.drawables.iconDone),
                        contentDescription = null,
                        tint = BuzzColors.black
                    )
                }
            }
        }
        // Every row draws its own divider, so the last row is also followed by one.
        Divider(modifier = Modifier.fillMaxWidth(), color = BuzzColors.lightGray)
    }
}
