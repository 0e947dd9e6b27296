/*
 * Returns the view model's setFavourite bound as a (String, Boolean) callback.
 */
package menuItems.presentation.set

fun setFavouriteReference(
    viewModel: MenuItemSetViewModel
): (String, Boolean) -> Unit {
    return viewModel::setFavourite
}
