/*
 * Function object that forwards a no-argument callback to the search view model's back-navigation
 * handler.
 */
package ru.lanritec.client.presentation.screen.main.menu.search

import search.presentation.SearchViewModel

/** Ссылка на viewModel::onNavigateBack. */
internal class NavigateBackRef(private val viewModel: SearchViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onNavigateBack()
    }
}
