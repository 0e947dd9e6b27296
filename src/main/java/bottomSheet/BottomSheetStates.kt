package bottomSheet

import domain.basic.models.items.CartItemEntity
import domain.basic.models.items.MenuItemEntity

/**
 * Which sheet the main screen shows over its content.
 */
sealed class BottomSheetStates {
    data object EmptySheet : BottomSheetStates()
    data class CartItemReplacementSheet(val cartItemEntity: CartItemEntity) : BottomSheetStates()
    data class MenuItemReplacementSheet(val menuItemEntity: MenuItemEntity) : BottomSheetStates()
}
