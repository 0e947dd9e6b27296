/*
 * Wraps the view model so syncMenuItems can be passed as a no-argument function.
 */
package menu.presentation.menu

class SyncMenuItemsAction(
    private val viewModel: MenuViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.syncMenuItems()
    }
}
