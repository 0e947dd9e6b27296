package menu.presentation.menu

/**
 * Click callback holding only the view model; each call forwards to onSearchClick.
 */
internal class MenuScreenSearchClick(
    private val viewModel: MenuViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onSearchClick()
    }
}
