/*
 * Click handler object that forwards each call to MenuViewModel.onCityClick.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

class MenuScreenOnCityClick(val viewModel: MenuViewModel): () -> Unit {
    override fun invoke() {
        viewModel.onCityClick()
    }
}
