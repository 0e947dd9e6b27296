/*
 * Renders the body of a bottom sheet from one shared nullable pair, whose first element picks the
 * mode and whose second is the chosen combo composition item. SelectReplaceAction and
 * SelectWatchAction write that pair, and this content reads it. Replace mode shows the replacement
 * screen, with the products from uiState and actions for adding to the cart and closing the sheet.
 * Watch mode shows the item's info screen, with an action that hides the sheet. When nothing is
 * selected, an empty Text is shown.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import bottomSheet.BottomSheetMultiAnchorState

import domain.basic.models.cart.CartItem
import domain.basic.viewmodels.ComboCompositionItemViewModel

import kotlinx.coroutines.CoroutineScope

import ru.lanritec.client.presentation.screen.main.menu.menuitems.models.MenuBottomSheetReplaceWatch
import ru.lanritec.client.presentation.screen.main.menu.menuitems.roll.watchInfo.MenuItemWatchRollInfoScreen
import ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replace.ReplacementOfRollsScreenForBottomModalSheet

internal class ReplacementBottomSheetContent(
    private val replaceableCompositionItem: MutableState<Pair<MenuBottomSheetReplaceWatch, ComboCompositionItemViewModel>?>,
    private val uiState: State<UiState>,
    private val viewModel: MenuItemSetViewModel,
    private val cartItem: CartItem,
    private val scope: CoroutineScope,
    private val bottomSheetState: BottomSheetMultiAnchorState
) {
    /**
     * Reading replaceableCompositionItem.value during composition makes this content recompose
     * whenever a select action writes a new pair.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        when (replaceableCompositionItem.value?.first) {
            // With no selection, an empty Text is emitted rather than nothing.
            null    -> Text(text = "")
            MenuBottomSheetReplaceWatch.REPLACE -> {
                // The pair is read a second time here, and the trailing empty Text covers it being
                // null by then.
                replaceableCompositionItem.value?.second?.let { composition ->
                    ReplacementOfRollsScreenForBottomModalSheet(
                        composition = composition, products = uiState.value.vm,
                        onAddItemToCartAction = AddItemToCartAction(viewModel, cartItem, scope, bottomSheetState),
                        onCloseBottomSheetAction = CloseSheetAction(scope, bottomSheetState)
                    )
                } ?: Text(text = "")
            }
            // Watch mode gets HideSheetAction instead of CloseSheetAction, and it gets no cart
            // action.
            MenuBottomSheetReplaceWatch.WATCH -> {
                replaceableCompositionItem.value?.second?.let { composition ->
                    MenuItemWatchRollInfoScreen(
                        composition = composition, onCloseBottomSheetAction = HideSheetAction(scope, bottomSheetState), bottomSheetState
                    )
                } ?: Text(text = "")
            }
            else -> {}
        }
    }
}
