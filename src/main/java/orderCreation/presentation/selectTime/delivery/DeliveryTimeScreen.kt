/*
 * Shows a delivery time picker with a Today and a Tomorrow tab above a scrollable list of time
 * periods, all drawn from the view model's uiState. Taps on tabs and rows only call the view model
 * (setToday, setExecutionDateTime), so what is shown changes once a new state is emitted.
 * Navigation runs through the decorator's destination callback: the caller's navigateBack lambda
 * runs only when the view model produces PopBackStack.
 */
package orderCreation.presentation.selectTime.delivery

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import customComponents.spacer
import customComponents.topAppBars.SimpleTopAppBar
import orderCreation.presentation.selectTime.delivery.navDestinations.SelectTimeDeliveryNavDestinations
import orderCreation.presentation.selectTime.receiving.PeriodItem
import ru.lanritec.features.orderCreation.presentation.R
import themes.AppResources
import viewmodels.BaseViewModelWithNavigation
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

/**
 * The model defaults to a Hilt-provided instance. The back icon calls model::navigateBack rather
 * than this navigateBack parameter.
 */
@Composable
fun DeliveryTimeScreen(
    model: DeliveryTimeViewModel = hiltViewModel(),
    navigateBack: () -> Unit
) {
    // The delegated state is read during composition, so each emitted uiState recomposes the tabs
    // and the list.
    val uiState by model.uiState.collectAsState()

    // Destinations emitted by the view model reach navDestinationsActions, and this when maps each
    // one to a screen action.
    ImprovedExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        viewModel = model,
        navDestinationsActions = { destination ->
            when(destination) {
                // This is the only place the caller's navigateBack is invoked.
                SelectTimeDeliveryNavDestinations.PopBackStack -> navigateBack()

                // Default triggers nothing.
                SelectTimeDeliveryNavDestinations.Default -> Unit
            }
        }
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                SimpleTopAppBar(
                    titleRes = R.string.top_bar_delivery_time,
                    iconRes = AppResources.drawables.iconBack,
                    onIconClick = model::navigateBack,
                    elevated = false
                )
            }

        ) { paddingValues ->
            Column(
                modifier = Modifier.padding(paddingValues)
            ) {
                // The index comes from the same isToday flag as each Tab's selected value, so the
                // indicator and highlighted tab stay in step: true gives 0 (Today) and false gives
                // 1 (Tomorrow).
                TabRow(
                    selectedTabIndex = if (uiState.isToday) 0 else 1,
                    backgroundColor = MaterialTheme.colors.background,
                    contentColor = MaterialTheme.colors.onBackground,
                ) {
                    // The click only updates the view model, and the tab switches once isToday
                    // changes in the new state.
                    Tab(
                        selected = uiState.isToday,
                        onClick = { model.setToday(true) },
                        modifier = Modifier.defaultMinSize(minHeight = 48.dp)) {
                        Text(text = "Сегодня", style = MaterialTheme.typography.subtitle1)
                    }
                    Tab(
                        selected = !uiState.isToday,
                        onClick = { model.setToday(false) },
                        modifier = Modifier.defaultMinSize(minHeight = 48.dp)) {
                        Text(text = "Завтра", style = MaterialTheme.typography.subtitle1)
                    }
                }

                spacer(8.dp)

                // The whole list is swapped on isToday, so only one day's periods are composed at
                // a time.
                LazyColumn(horizontalAlignment = Alignment.CenterHorizontally) {
                    if (uiState.isToday) {
                        // "As soon as possible" is stored as a null selectedPeriod, so this row is
                        // highlighted whenever nothing else is chosen, and tapping it passes null.
                        item {
                            PeriodItem(
                                period = "Как можно быстрее",
                                selected = uiState.selectedPeriod == null,
                                setSelectedPeriod = { model.setExecutionDateTime(null) }
                            )
                        }

                        // Selection is matched by index, not by object equality: a selectedPeriod
                        // with index 2 highlights the period whose index is 2.
                        items(uiState.periodsToday) { period ->
                            PeriodItem(
                                period = period.toString(),
                                selected = uiState.selectedPeriod?.index == period.index,
                                setSelectedPeriod = { model.setExecutionDateTime(period) }
                            )
                        }
                    } else {
                        // Tomorrow has no "as soon as possible" row, so a null selection
                        // highlights no row on this tab.
                        items(uiState.periodsTomorrow) { period ->
                            PeriodItem(
                                period = period.toString(),
                                selected = uiState.selectedPeriod?.index == period.index,
                                setSelectedPeriod = { model.setExecutionDateTime(period) }
                            )
                        }
                    }
                }

            }
        }
    }



}
