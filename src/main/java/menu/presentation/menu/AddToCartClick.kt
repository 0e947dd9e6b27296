package menu.presentation.menu

import domain.basic.models.items.MenuItemEntity

/** Adds the item to the cart. */
internal data class AddToCartClick(internal val viewModel: MenuViewModel, internal val item: MenuItemEntity) : Function0<Unit> {
  /**
   * Instances with the same view model and item compare equal.
   */
  override fun invoke() {
    viewModel.addToCart(item)
  }
}
