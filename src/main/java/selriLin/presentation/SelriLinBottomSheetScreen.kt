/*
 * Shows a list of trade objects and reports a choice back to the caller. The sheet reads uiState
 * from the view model, starts a load once, and calls onSelect whenever the view model emits any
 * uiEvent. Entities whose id is absent from availableUnitIds are listed first as greyed rows;
 * entities whose id is present follow as selectable rows. Selecting one passes its id to
 * setTradeObject.
 */
package selriLin.presentation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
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
    viewModel: SelriLinViewModel = hiltViewModel(),
) {
    val uiState by viewModel.uiState.collectAsState()

    // Keyed on Unit, this effect starts once when the sheet enters composition and is not
    // restarted on recomposition. Any value from uiEvent, whatever it holds, triggers onSelect.
    // collectLatest cancels an unfinished handler when a newer event arrives.
    LaunchedEffect(Unit) {
        viewModel.uiEvent.collectLatest {
            onSelect()
        }
    }

    // Loading runs in its own effect, so the request starts once alongside the event collector.
    // Results arrive through uiState and recompose the list.
    LaunchedEffect(Unit) {
        viewModel.loadTradeObjects()
    }

    // The content renders inside the exception decorator, which gets the view model and the
    // HandleBadWorkException mode.
    ImprovedExceptionDecoratorScreen(
        Modifier.fillMaxSize(),
        viewModel,
        ExceptionDecoratorType.HandleBadWorkException,
    ) {
        Column(
            modifier = modifier
        ) {
            Text(
                text = "Наличие в ресторанах",
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(24.dp)
            )
            LazyColumn(
                modifier = Modifier.fillMaxSize()
            ) {
                // Each entity's id is checked against availableUnitIds, so the two filters split
                // the list into disjoint groups. Ids missing from availableUnitIds come first and
                // are shown grey.
                items(uiState.tradeObjectEntities.filter { it.id !in availableUnitIds }) {
                    TradeObjectItem(
                        name = it.address,
                        isActive = false,
                        onClick = {  }
                    )
                }
                // Ids found in availableUnitIds follow, and a tap passes that id to
                // setTradeObject. If availableUnitIds is empty, this group is empty.
                items(uiState.tradeObjectEntities.filter { it.id in availableUnitIds }) {
                    TradeObjectItem(
                        name = it.address,
                        isActive = true,
                        onClick = { viewModel.setTradeObject(it.id) }
                    )
                }
                item {

                }
            }
        }
    }

}

@Composable
private fun TradeObjectItem(
    name: String,
    isActive: Boolean,
    onClick: () -> Unit,

) {
    // The row and the active button both call the same onClick, so a tap anywhere on an active row
    // selects it.
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .padding(start = 16.dp,end = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the address all the width left after the fixed 150 dp button.
        Text(
            text = name,
            color = if (isActive) Color.Black else BuzzColors.DarkGrey,
            fontSize = 14.sp,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 24.dp)
        )
        if (isActive) {
            Button(
                onClick = onClick,
                shape = CircleShape,
                modifier = Modifier
                    .width(150.dp)
            ) {
                Icon(Icons.Default.Check, null)
            }
        } else {
            // The inactive branch draws an empty light-grey button of the same width, so both
            // kinds of row share one layout.
            Button(
                onClick = { },
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = BuzzColors.LightGray
                ),
                modifier = Modifier
                    .width(150.dp)
            ) { }
        }

    }
}
