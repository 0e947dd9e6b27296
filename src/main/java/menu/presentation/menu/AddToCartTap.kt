package menu.presentation.menu

import domain.basic.models.items.MenuItemEntity

/** Adds the item to the cart. */
internal data class AddToCartTap(internal val viewModel: MenuViewModel, internal val item: MenuItemEntity) : Function0<Unit> {
  /**
   * Each invocation calls addToCart once, with no deduplication here.
   */
  override fun invoke() {
    viewModel.addToCart(item)
  }
}
