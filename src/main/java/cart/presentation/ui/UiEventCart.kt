/*
 * Lists the one-time actions the cart screen can raise: opening the select dialog or a replace
 * sheet for a cart item, and reporting a promocode's activation by name or its deletion.
 */
package cart.presentation.ui

import androidx.compose.runtime.Stable
import domain.basic.models.items.CartItemEntity

@Stable
sealed class UiEventCart {
    @Stable
    data object OpenSelectDialog : UiEventCart()
    @Stable
    class OpenReplaceSheet(val cartItemEntity: CartItemEntity) : UiEventCart()
    @Stable
    class PromocodeActivated(val name: String) : UiEventCart()
    @Stable
    data object PromocodeDeleted : UiEventCart()
}
