package bottomSheet

import domain.basic.models.items.CartItemEntity
import domain.basic.models.items.MenuItemEntity
import kotlinx.coroutines.flow.StateFlow

/**
 * Lets view models open and close the sheets that the main screen draws.
 */
interface BottomSheetUiHelper {
    val bottomSheetStates: StateFlow<BottomSheetStates>

    fun openCartReplacement(cartItemEntity: CartItemEntity)

    fun openMenuItemReplacement(menuItemEntity: MenuItemEntity)

    fun clearBottomSheetStates()
}
