/*
 * Picks one screen from the sheet state the caller passes in. Each screen gets clearBottomSheet as
 * onSuccess, so a finished action empties the sheet. The menu screens get the restaurant and
 * delivery callbacks with the menu item already bound.
 */
package main.presentation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bottomSheet.BottomSheetMultiAnchorState
import bottomSheet.BottomSheetStates
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.types.menu.ProductCategory
import menuItems.presentation.roll.MenuItemRollScreen
import menuItems.presentation.set.CartScreenForSetProductReplacement
import menuItems.presentation.set.MenuItemSetScreen

/**
 * The main screen's item sheet: a set opens the set screen, any other item the roll screen, and a
 * cart item the replacement of rolls in its set. An empty sheet keeps a 1 dp placeholder.
 */
@Composable
internal fun AppBottomSheet(
    bottomSheetContent: BottomSheetStates,
    modifier: Modifier = Modifier,
    clearBottomSheet: () -> Unit,
    onRestaurantSelected: (MenuItemEntity) -> Unit,
    onDeliverySelected: (MenuItemEntity) -> Unit,
    bsMenuItemState: BottomSheetMultiAnchorState,
    isCloseButtonVisible: (Boolean) -> Unit,
) {
    // Only the menu-item case looks at the product category. The cart case always opens the
    // replacement screen.
    when (bottomSheetContent) {
        // Uses a spacer rather than nothing, so an empty sheet still has content with a height.
        BottomSheetStates.EmptySheet -> Spacer(modifier.height(1.dp))

        is BottomSheetStates.MenuItemReplacementSheet -> {
            val menuItem = bottomSheetContent.menuItemEntity
            // Keyed on the product id, so opening another product discards the screen's remembered
            // state and selections never carry over from one item to the next.
            key(menuItem.productId) {
                // Only Combo goes to the set screen. Every other category goes to the roll screen.
                if (menuItem.productCategory == ProductCategory.Combo) {
                    // The set screen receives the close-button visibility callback; the roll
                    // screen below does not.
                    MenuItemSetScreen(
                        modifier = modifier,
                        bsMenuItemState = bsMenuItemState,
                        menuItemEntity = menuItem,
                        onSuccess = clearBottomSheet,
                        openSelectRestaurant = { onRestaurantSelected(menuItem) },
                        openSelectDeliveryAddress = { onDeliverySelected(menuItem) },
                        changeCloseButtonVisibility = isCloseButtonVisible,
                    )
                } else {
                    MenuItemRollScreen(
                        modifier = modifier,
                        menuItemEntity = menuItem,
                        onSuccess = clearBottomSheet,
                        openSelectRestaurant = { onRestaurantSelected(menuItem) },
                        openSelectDeliveryAddress = { onDeliverySelected(menuItem) },
                        bsMenuItemState = bsMenuItemState,
                    )
                }
            }
        }

        is BottomSheetStates.CartItemReplacementSheet -> CartScreenForSetProductReplacement(
            modifier = modifier,
            bsMenuItemState = bsMenuItemState,
            cartItemEntity = bottomSheetContent.cartItemEntity,
            onSuccess = clearBottomSheet,
            changeCloseButtonVisibility = isCloseButtonVisible,
        )
    }
}
