/*
 * Returns the view model's onReset bound as a single-String callback.
 */
package menuItems.presentation.set

fun onResetReference(
    viewModel: MenuItemSetViewModel
): (String) -> Unit {
    return viewModel::onReset
}
