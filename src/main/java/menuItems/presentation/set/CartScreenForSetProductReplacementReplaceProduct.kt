/*
 * Returns the view model's replaceProduct bound as a single-String callback.
 */
package menuItems.presentation.set

fun replaceProductReference(
    viewModel: MenuItemSetViewModel
): (String) -> Unit {
    return viewModel::replaceProduct
}
