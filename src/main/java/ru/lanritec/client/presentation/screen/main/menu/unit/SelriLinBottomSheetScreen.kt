/*
 * Shows a bottom sheet that lists the trade objects loaded by SelriLinViewModel, with unavailable
 * ones first as inert grey rows and available ones after as selectable rows. Both effects start
 * when the screen first enters composition. One collects uiEvent and calls onSelect for each
 * emission. The other asks the view model to load the list. Tapping an available row only passes
 * its id to setTradeObject. The caller's onSelect runs only when uiEvent emits, never straight
 * from the click.
 */
package ru.lanritec.client.presentation.screen.main.menu.unit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.collectLatest
import themes.colors.BuzzColors
import viewmodels.exceptions.ExceptionDecoratorType
import viewmodels.exceptions.ImprovedExceptionDecoratorScreen

@Composable
fun SelriLinBottomSheetScreen(
    modifier: Modifier = Modifier,
    availableUnitIds: ImmutableList<String>,
    onSelect: () -> Unit,
    viewModel: SelriLinViewModel = hiltViewModel()
) {
    // Each new uiState value recomposes the lists below with the current tradeObjectEntities.
    val state: UiState by viewModel.uiState.collectAsState()
    // The Unit key means the collector starts once per entry into composition and is cancelled
    // when the sheet leaves. A change to onSelect does not restart it.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.uiEvent.collectLatest {
            onSelect()
        }
    })

    // The load also runs once per entry into composition. It does not run again when
    // availableUnitIds changes, because only the filtering below reacts to that.
    LaunchedEffect(key1 = Unit, block = {
        viewModel.loadTradeObjects()
    })

    ImprovedExceptionDecoratorScreen(
        modifier = Modifier.fillMaxSize(),
        viewModel = viewModel,
        exceptionDecoratorType = ExceptionDecoratorType.HandleBadWorkException
    ) {
        Column(modifier = modifier) {
            Text(
                modifier = Modifier.padding(24.dp),
                text = "Наличие в ресторанах",
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                // The two filters split the list exactly, so each entity appears once. For
                // example, with availableUnitIds ["a","b"] and entities a, b, c, row c comes first
                // as unavailable, then a and b. Each contains call scans the whole id list on
                // every recomposition.
                items(
                    state.tradeObjectEntities.filter { !availableUnitIds.contains(it.id) }
                ) { unit ->
                    TradeObjectItem(unit.address, isAvailable = false) { }
                }

                items(
                    state.tradeObjectEntities.filter { availableUnitIds.contains(it.id) }
                ) { unit ->
                    TradeObjectItem(unit.address, isAvailable = true) {
                        // Only the id goes to the view model. Closing or advancing is left to the
                        // uiEvent collector above.
                        viewModel.setTradeObject(unit.id)
                    }
                }

                item {
                    // Adds 100dp of blank space after the last row.
                    Box(modifier = Modifier.height(100.dp))
                }
            }
        }
    }
}

/**
 * Both the whole row and its button call the same onSelect, so the caller controls whether either
 * click has any effect.
 */
@Composable
private fun TradeObjectItem(
    text: String,
    isAvailable: Boolean,
    onSelect: () -> Unit,
) {
    Row(
        modifier = Modifier
            .clickable { onSelect() }
            .padding(start = 16.dp, end = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With weight 1 the address takes all the width left over after the fixed 150dp button.
        Text(
            modifier = Modifier
                .weight(1.0f)
                .padding(vertical = 24.dp),
            text = text,
            fontSize = 14.sp,
            color = if (isAvailable) Color.Black else BuzzColors.darkGrey
        )

        if (isAvailable) {
            Button(
                modifier = Modifier.width(150.dp),
                onClick = onSelect,
                shape = CircleShape
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    Text(
                        text = "Выбрать",
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        } else {
            // This button stays enabled but has an empty onClick. The light grey background is the
            // only sign that it cannot be used.
            Button(
                modifier = Modifier.width(150.dp),
                onClick = {},
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = BuzzColors.lightGray
                )
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    Text(
                        text = "Скоро",
                        fontWeight = FontWeight.Bold,
                        color = Color.White
                    )
                }
            }
        }
    }
}
