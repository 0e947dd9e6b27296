/*
 * Wraps the search screen in a multi-anchor bottom sheet, in two forms. The class form puts
 * SearchScreenSheetContent in the sheet and SearchScreenScaffoldContent behind it, which in turn
 * holds the top bar and the results grid. The function form puts BottomSheetTopContent in the
 * sheet and BottomSheetBodyContent behind it. Both forms only pass their arguments through: the
 * states, the coroutine scope, the view model, the snackbar host, the focus flag, the grid scroll
 * state and the keyboard.
 */
package ru.lanritec.client.presentation.screen.main.menu.search

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import bottomSheet.BottomSheetMultiAnchorState
import bottomSheet.BottomSheetMultiAnchor
import kotlinx.coroutines.CoroutineScope

/**
 * Used as a padding-taking content lambda, so the caller's inner padding becomes the sheet's outer
 * padding. One bottomSheetState instance drives both the sheet component and its sheet content.
 */
internal class SearchScreenBottomSheetContent(
	private val bottomSheetState: BottomSheetMultiAnchorState,
	private val isCombo: State<Boolean>,
	private val uiState: State<UiState>,
	private val scope: CoroutineScope,
	private val viewModel: SearchViewModel,
	private val snackbarHostState: SnackbarHostState,
	private val isTestFocused: MutableState<Boolean>,
	private val scrollState: LazyGridState,
	private val keyboard: SoftwareKeyboardController?
) : @Composable (PaddingValues) -> Unit {
	/**
	 * maxWidth is nine tenths of the screen height in dp, computed as an integer product before
	 * the Dp division; a screen 800 dp tall gives (7200).dp / 10 = 720 dp. isCombo is read here
	 * during composition, so a change to it recomposes the sheet.
	 */
	@Composable
	override fun invoke(paddingUnitSelect: PaddingValues) =
		BottomSheetMultiAnchor(
			sheetContent = SearchScreenSheetContent(
				bottomSheetState = bottomSheetState,
				uiState = uiState,
				scope = scope,
				viewModel = viewModel,
				snackbarHostState = snackbarHostState
			),
			modifier = Modifier
				.fillMaxSize()
				.padding(paddingUnitSelect),
			state = bottomSheetState,
			maxWidth = (LocalConfiguration.current.screenHeightDp * 9).dp / 10,
			maxColor = MaterialTheme.colors.surface,
			sheetGesturesEnabled = true,
			isCombo = isCombo.value,
			content = SearchScreenScaffoldContent(
				viewModel = viewModel,
				uiState = uiState,
				isTestFocused = isTestFocused,
				scrollState = scrollState,
				keyboard = keyboard
			)
		)
}

/**
 * This overload takes two sheet states. scaffoldStateUnit drives this outer sheet, while
 * bottomSheetState is only passed into the body, which can hold its own sheet.
 */
@Composable
internal fun SearchScreenBottomSheetContent(
    scaffoldStateUnit: BottomSheetMultiAnchorState,
    uiState: State<UiState>,
    collapseTradeObjectBottomSheet: () -> Unit,
    bottomSheetState: BottomSheetMultiAnchorState,
    isCombo: State<Boolean>,
    scope: CoroutineScope,
    viewModel: SearchViewModel,
    snackbarHostState: SnackbarHostState,
    isTestFocused: MutableState<Boolean>,
    scrollState: LazyGridState,
    keyboard: SoftwareKeyboardController?,
) {
    // The arguments are positional: sheet content first, then the modifier, then the state. The
    // trailing lambda is the content drawn behind the sheet.
    BottomSheetMultiAnchor(
        {
            // collapseTradeObjectBottomSheet goes only to the top content; the body never receives
            // it.
            BottomSheetTopContent(
                uiState = uiState,
                collapseTradeObjectBottomSheet = collapseTradeObjectBottomSheet,
            )
        },
        Modifier.fillMaxSize(),
        scaffoldStateUnit,
    ) {
        BottomSheetBodyContent(
            bottomSheetState = bottomSheetState,
            isCombo = isCombo,
            uiState = uiState,
            scope = scope,
            viewModel = viewModel,
            snackbarHostState = snackbarHostState,
            isTestFocused = isTestFocused,
            scrollState = scrollState,
            keyboard = keyboard,
        )
    }
}
