/*
 * Lays out the search page as a Scaffold. SearchScreenTopBar is the top bar and
 * SearchScreenInnerContent is the body, and the same view model, UI state and focus flag reach
 * both.
 */
package ru.lanritec.client.presentation.screen.main.menu.search

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class SearchScreenScaffoldContent(
	private val viewModel: SearchViewModel,
	private val uiState: State<UiState>,
	private val isTestFocused: MutableState<Boolean>,
	private val scrollState: LazyGridState,
	private val keyboard: SoftwareKeyboardController?
) : @Composable (PaddingValues) -> Unit {
	/**
	 * The bottom sheet's padding is applied before fillMaxSize, so the scaffold fills only the
	 * space left inside that padding. The scaffold's own insets then go on to
	 * SearchScreenInnerContent.
	 */
	@Composable
	override fun invoke(
		bottomSheetPaddings: PaddingValues
	) =
		Scaffold(
			modifier = Modifier
				.padding(bottomSheetPaddings)
				.fillMaxSize(),
			topBar = SearchScreenTopBar(
				viewModel = viewModel,
				uiState = uiState,
				isTestFocused = isTestFocused
			),
			content = SearchScreenInnerContent(
				scrollState = scrollState,
				uiState = uiState,
				keyboard = keyboard,
				viewModel = viewModel,
				isTestFocused = isTestFocused
			)
		)
}
