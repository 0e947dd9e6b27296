/*
 * Builds the lazy-grid content for search results. It adds one full-width leading item and then,
 * only while the UI state is enabled, one cell per entry of its filtered list. Each cell is drawn
 * by SearchResultsItemContent, which gets the same state, keyboard, view model and focus flag.
 */
package ru.lanritec.client.presentation.screen.main.menu.search

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class SearchResultsGridContent(
	private val uiState: State<UiState>,
	private val keyboard: SoftwareKeyboardController?,
	private val viewModel: SearchViewModel,
	private val isTestFocused: MutableState<Boolean>
) : (LazyGridScope) -> Unit {
	
	override fun invoke(
		lazyVerticalGrid: LazyGridScope
	): Unit {
		with(lazyVerticalGrid) {
			// Full-width leading item
			item(
				span = { GridItemSpan(maxLineSpan) }
			) {
			}
			if (uiState.value.isEnabled) {
				// The list is read once, so the item count and the content's list come from the
				// same snapshot. For example, three filtered entries give count 3 and indexes 0 to
				// 2.
				val filtered: List<MarketSearchUiState> = uiState.value.filtered
				items(
					itemContent = SearchResultsItemContent(
						filtered = filtered,
						uiState = uiState,
						keyboard = keyboard,
						viewModel = viewModel,
						isTestFocused = isTestFocused
					),
					count = filtered.size
				)
			}
		}
	}
}
