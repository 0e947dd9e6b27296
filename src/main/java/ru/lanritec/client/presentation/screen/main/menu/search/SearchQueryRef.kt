/*
 * Function object that passes each search query string straight to the search view model.
 */
package ru.lanritec.client.presentation.screen.main.menu.search

import search.presentation.SearchViewModel

/** Ссылка на viewModel::onSearch; возвращаемый Job отбрасывается. */
internal class SearchQueryRef(private val viewModel: SearchViewModel) : (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.onSearch(query)
    }
}
