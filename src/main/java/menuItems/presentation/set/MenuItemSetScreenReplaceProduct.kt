/*
 * Exposes the view model's replaceProduct as a callback that takes a product id.
 */
package menuItems.presentation.set

private inline fun MenuItemSetScreenReplaceProduct(
    viewModel: MenuItemSetViewModel,
): (String) -> Unit = viewModel::replaceProduct
