/*
 * Wraps the view model as a no-argument callback that forwards city clicks.
 */
package menu.presentation.menu

internal class MenuScreenCityClick(
    private val viewModel: MenuViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onCityClick()
    }
}
