/*
 * Draws the body of the combo-set product-replacement screen: the item image with its favorite
 * state, the name and description, the list of set components and an "Изменить" button. The class
 * receives its state holders and view model at construction, and invoke reads their values while
 * composing, so changes to uiState, the composition list or the sheet position redraw the screen.
 * Component taps and dismissals are handed to handlers built on replaceableCompositionItem, while
 * received items and the button press are handed to handlers built on the view model.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import customComponents.spacer
import domain.basic.models.cart.CartItem
import domain.basic.viewmodels.ComboCompositionItemViewModel
import kotlin.Pair
import kotlinx.collections.immutable.ImmutableList
import ru.lanritec.client.presentation.screen.main.menu.menuitems.models.MenuBottomSheetReplaceWatch
import themes.AppResources

/**
 * Holds only state objects and the view model supplied by the caller; nothing here creates or owns
 * the underlying state.
 */
internal class MenuItemSetScreenForProductReplacementContent(
    private val scrollState: ScrollState,
    private val viewModel: MenuItemSetViewModel,
    private val uiState: State<UiState>,
    private val cartItem: CartItem,
    private val comboCompositionItemsList: MutableState<ImmutableList<ComboCompositionItemViewModel>>,
    private val replaceableCompositionItem: MutableState<Pair<MenuBottomSheetReplaceWatch, ComboCompositionItemViewModel?>>,
    private val sheetBottomPosition: State<Dp>
) {
    /**
     * As an operator, an instance is called like a function, and the caller's paddings are applied
     * to the outer Box, so both the scrolling column and the overlaid button sit inside them.
     */
    @Composable
    operator fun invoke(
        paddings: PaddingValues
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
                .padding(paddings)
        ) {
            // The Column scrolls with the caller's ScrollState, so scroll position survives as
            // long as that state object does.
            Column(
                modifier = Modifier.verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Reading uiState once gives the image and description one consistent snapshot
                // during this composition.
                val state = uiState.value
                MenuItemImageForReplacementScreen(
                    isAuthorised = state.isAuthorized,
                    itemImage = state.img,
                    isFavorite = state.isFavorite,
                    onClick = ImageClickAction(viewModel, cartItem, uiState)
                )
                spacer(16.dp)
                MenuItemDescription(
                    menuItemName = state.name,
                    menuItemDescription = state.desc
                )
                spacer(24.dp)
                ListOfSetComposition(
                    composition = comboCompositionItemsList.value,
                    onClick = remember { ReplaceableItemSelected(replaceableCompositionItem) },
                    onClose = remember { ReplaceableItemDismissed(replaceableCompositionItem) },
                    onItemReceived = remember(viewModel) { ReplaceableItemAction(viewModel) }
                )
                // The 64 dp gap equals the 48 dp minimum button height plus its 16 dp margin,
                // giving the end of the scrolled content that much room.
                Spacer(Modifier.height(64.dp))
            }
            // While vm is null, a spinner is drawn centred over the column inside the same Box.
            if (uiState.value.vm == null) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = AppResources.colors.yellow,
                    strokeWidth = 2.dp
                )
            }
            val height = sheetBottomPosition.value
            val buttonColors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.onBackground,
                contentColor = MaterialTheme.colors.background
            )
            Button(
                onClick = remember(viewModel) { ReplaceButtonClick(viewModel) },
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .defaultMinSize(minHeight = 48.dp)
                    .offset(
                        x = 0.dp,
                        y = height - 16.dp - 48.dp
                    ),
                colors = buttonColors
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Изменить"
                    )
                }
            }
        }
    }
}
