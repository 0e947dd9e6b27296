/*
 * Wraps the view model as a no-argument callback that forwards filter clicks.
 */
package menu.presentation.menu

internal class MenuScreenFilterClick(
    private val viewModel: MenuViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onFilterClick()
    }
}
