/*
 * Exposes the view model's setFavourite as an id-and-flag callback.
 */
package menuItems.presentation.set

private inline fun MenuItemSetScreenSetFavourite(
    viewModel: MenuItemSetViewModel,
): (String, Boolean) -> Unit = viewModel::setFavourite
