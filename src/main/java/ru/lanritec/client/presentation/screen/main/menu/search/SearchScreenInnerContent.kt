/*
 * Draws the area below the search top bar. An empty-result message appears when the state is both
 * enabled and empty. In every other case a lazy vertical grid appears, filled by
 * SearchResultsGridContent and scrolled by the shared LazyGridState.
 */
package ru.lanritec.client.presentation.screen.main.menu.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import customComponents.spacer

internal class SearchScreenInnerContent(
	private val scrollState: LazyGridState,
	private val uiState: State<UiState>,
	private val keyboard: SoftwareKeyboardController?,
	private val viewModel: SearchViewModel,
	private val isTestFocused: MutableState<Boolean>
) : @Composable (PaddingValues) -> Unit {
	/**
	 * One modifier, filling the space and padded by the scaffold's insets, is built first and
	 * handed through let to whichever branch is drawn.
	 */
	@Composable
	override fun invoke(
		scaffoldPaddings: PaddingValues
	): Unit =
		Modifier
			.fillMaxSize()
			.padding(scaffoldPaddings)
			.let {
				// Both flags are needed. If the state is disabled, the grid branch still runs, but
				// SearchResultsGridContent then adds only its leading item.
				if (uiState.value.isEnabled && uiState.value.isEmpty) {
					Column(
						modifier = it,
						verticalArrangement = Arrangement.Center,
						horizontalAlignment = Alignment.CenterHorizontally
					) {
						// The bold 20 sp headline and the 11 sp hint are separated by an 8 dp
						// spacer and centred in the column.
						Text(text = "Увы! Такого у нас нет!", fontSize = 20.sp, fontWeight = FontWeight.Bold)
						8.dp.spacer()
						Text(text = "Попробуйте изменить запрос", fontSize = 11.sp)
					}
				} else {
					// The grid keeps 8 dp gaps between rows and columns and 8 dp of horizontal
					// padding. Its column layout comes from SearchScreenGridCells.
					LazyVerticalGrid(
						columns = SearchScreenGridCells,
						modifier = it,
						state = scrollState,
						contentPadding = PaddingValues(horizontal = 8.dp),
						reverseLayout = false,
						verticalArrangement = Arrangement.spacedBy(8.dp),
						horizontalArrangement = Arrangement.spacedBy(8.dp),
						content = SearchResultsGridContent(
							uiState = uiState,
							keyboard = keyboard,
							viewModel = viewModel,
							isTestFocused = isTestFocused
						)
					)
				}
			}
}
