/*
 * Renders a delivery-time picker: a two-tab header that switches between today and tomorrow, with
 * a list of period rows for the chosen day below it. All displayed state comes from the view
 * model's uiState flow. Every tap is sent back through setToday or setExecutionDateTime, and the
 * screen redraws from the next emitted state instead of holding any selection itself. The whole
 * scaffold sits inside ExceptionDecoratorScreen, which gets the same view model as this screen.
 */
package ru.lanritec.client.presentation.screen.main.cart.select.delivery

import androidx.compose.foundation.layout.Arrangement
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

import customComponents.spacer
import customComponents.topAppBars.SimpleTopAppBar

import ru.lanritec.R
import ru.lanritec.client.presentation.screen.main.cart.select.receiving.PeriodItem

import themes.AppResources

import viewmodels.exceptions.ExceptionDecoratorScreen

@Composable
fun DeliveryTimeScreen(
    viewModel: DeliveryTimeViewModel
) {
    // Collecting the flow as Compose state means each new emission recomposes the screen, and the
    // by delegate makes every read of uiState return the latest value.
    val uiState by viewModel.uiState.collectAsState()

    ExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        viewModel = viewModel
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                SimpleTopAppBar(
                    textId = R.string.top_bar_delivery_time,
                    icon = AppResources.drawables.iconBack,
                    onIconClick = viewModel::navigateBack,
                    isIconVisible = true
                )
            }
        ) { paddings ->
            Column(
                modifier = Modifier.padding(paddings),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The selected index comes from one boolean: today true gives 0 and false gives 1.
                // The two Tab calls below must stay in this order, with today's tab first, for the
                // highlight to land on the right tab.
                TabRow(
                    selectedTabIndex = if (uiState.today) 0 else 1,
                    backgroundColor = MaterialTheme.colors.background,
                    contentColor = MaterialTheme.colors.onBackground
                ) {
                    // Tapping a tab only calls setToday. Nothing here resets executionTime, so any
                    // change to the selection on a tab switch has to happen in the view model.
                    Tab(
                        selected = uiState.today,
                        onClick = { viewModel.setToday(true) },
                        modifier = Modifier.defaultMinSize(minHeight = 48.dp)
                    ) {
                        Text(text = "Сегодня")
                    }
                    Tab(
                        selected = !uiState.today,
                        onClick = { viewModel.setToday(false) },
                        modifier = Modifier.defaultMinSize(minHeight = 48.dp)
                    ) {
                        Text(text = "Завтра")
                    }
                }
                spacer(height = 8.dp)
                LazyColumn(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The "as soon as possible" row exists only on the today tab. It is checked
                    // when executionTime is null, so on the tomorrow tab a null selection shows
                    // no row as checked.
                    if (uiState.today) {
                        item {
                            PeriodItem(
                                text = "Как можно быстрее",
                                checked = uiState.executionTime == null,
                                onClick = { viewModel.setExecutionDateTime(null) }
                            )
                        }

                        // A row counts as checked when its index equals executionTime's index. No
                        // other field of the period is compared, so with executionTime at index 2,
                        // whichever list is showing marks its index-2 period as checked.
                        items(uiState.periodsToday) {
                            PeriodItem(
                                text = it.toString(),
                                checked = uiState.executionTime?.index == it.index,
                                onClick = { viewModel.setExecutionDateTime(it) }
                            )
                        }
                    } else {
                        // The tomorrow list has no null row, and each period's label comes from
                        // its toString.
                        items(uiState.periodsTomorrow) {
                            PeriodItem(
                                text = it.toString(),
                                checked = uiState.executionTime?.index == it.index,
                                onClick = { viewModel.setExecutionDateTime(it) }
                            )
                        }
                    }
                }
            }
        }
    }
}
