/*
 * Builds the outermost layer of the search screen: a multi-anchor bottom sheet, driven by
 * scaffoldStateUnit, that shows UnitSelectSheet. Behind it sits SearchBottomSheetContent, which
 * holds a second sheet driven by bottomSheetState. The stack from outside in is unit sheet,
 * product sheet, scaffold, then results.
 */
package search.presentation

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
 * The two BottomSheetMultiAnchorState values are separate. scaffoldStateUnit drives only the unit
 * sheet, while bottomSheetState is passed through to the inner product sheet.
 */
internal class SearchScreenAnchorContent(
    private val scaffoldStateUnit: BottomSheetMultiAnchorState,
    private val uiState: State<UiState>,
    private val collapseTradeObjectBottomSheet: () -> Unit,
    private val bottomSheetState: BottomSheetMultiAnchorState,
    private val isCombo: State<Boolean>,
    private val scope: CoroutineScope,
    private val viewModel: SearchViewModel,
    private val snackbarHostState: SnackbarHostState,
    private val scrollState: LazyGridState,
    private val keyboard: SoftwareKeyboardController?,
    private val isTextFocused: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // No gesture or height arguments are given here, so this sheet uses
        // BottomSheetMultiAnchor's defaults. The inner sheet, by contrast, sets both of these.
        BottomSheetMultiAnchor(
            modifier = Modifier.fillMaxSize(),
            bottomSheetState = scaffoldStateUnit,
            sheetContent = {
                UnitSelectSheet(
                    uiState = uiState,
                    collapseTradeObjectBottomSheet = collapseTradeObjectBottomSheet
                )
            },
            content = { paddings ->
                SearchBottomSheetContent(
                    bottomSheetState,
                    isCombo,
                    scope,
                    viewModel,
                    uiState,
                    snackbarHostState,
                    scrollState,
                    keyboard,
                    isTextFocused
                ).invoke(paddings)
            }
        )
    }
}
