package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import androidx.compose.runtime.State

import domain.basic.models.cart.CartItem

internal class ToggleFavouriteAction(
    private val viewModel: MenuItemSetViewModel,
    private val cartItem: CartItem,
    private val uiState: State<UiState>
): () -> Unit {
    /**
     * Reads isFavourite() when clicked, not when built, so it always sends the opposite of the state
     * shown now.
     */
    override fun invoke() {
        viewModel.setFavourite(cartItem.productId, !uiState.value.isFavourite())
    }
}
