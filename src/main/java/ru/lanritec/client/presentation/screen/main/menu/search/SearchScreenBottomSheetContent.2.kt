package ru.lanritec.client.presentation.screen.main.menu.search

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController

import bottomSheet.BottomSheetMultiAnchor
import bottomSheet.BottomSheetMultiAnchorState

import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own; keyboard may be null and is forwarded unchanged.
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
    // The header is the first lambda and the body the trailing one. Both sheet states share a
    // type, so swapping scaffoldStateUnit and bottomSheetState still compiles: scaffoldStateUnit
    // drives this sheet, bottomSheetState only reaches the body.
    BottomSheetMultiAnchor(
        {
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
