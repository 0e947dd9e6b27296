/*
 * Nests the search screen inside a multi-anchor bottom sheet: the sheet shows ProductSheetContent,
 * and the area behind it shows SearchScaffoldContent. Each layer is a function object, so a caller
 * builds it with shared state and then invokes it with its paddings. The same viewModel, uiState
 * and scope go to both the sheet and the background, so the two react to one state.
 */
package search.presentation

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
import bottomSheet.BottomSheetMultiAnchor
import bottomSheet.BottomSheetMultiAnchorState
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own: SearchScreenAnchorContent builds a new instance inside its content
 * lambda each time it runs, so anything that must persist has to live in the State, MutableState
 * or sheet-state objects passed in.
 */
internal class SearchBottomSheetContent(
    private val bottomSheetState: BottomSheetMultiAnchorState,
    private val isCombo: State<Boolean>,
    private val scope: CoroutineScope,
    private val viewModel: SearchViewModel,
    private val uiState: State<UiState>,
    private val snackbarHostState: SnackbarHostState,
    private val scrollState: LazyGridState,
    private val keyboard: SoftwareKeyboardController?,
    private val isTextFocused: MutableState<Boolean>
) : @Composable (PaddingValues) -> Unit {

    /**
     * The outer paddings are applied to this sheet. The paddings that BottomSheetMultiAnchor hands
     * to its content go on to SearchScaffoldContent, so the two layers of padding are applied one
     * inside the other and are not merged.
     */
    @Composable
    override fun invoke(paddings: PaddingValues) {
        // Gestures are turned on only while isCombo is true, so the sheet can't be dragged
        // otherwise. On an 800 dp tall screen, the half-open height is 800 * 9 / 10 = 720 dp.
        BottomSheetMultiAnchor(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddings),
            bottomSheetState = bottomSheetState,
            sheetGesturesEnabled = isCombo.value,
            sheetContent = {
                ProductSheetContent(
                    bottomSheetState,
                    scope,
                    viewModel,
                    uiState,
                    snackbarHostState
                )
            },
            sheetBackgroundColor = MaterialTheme.colors.surface,
            content = { sheetPaddings ->
                SearchScaffoldContent(viewModel, uiState, scrollState, keyboard, isTextFocused).invoke(sheetPaddings)
            },
            // The sheet opened halfway takes up 90% of the screen height
            sheetHalfExpandHeight = LocalConfiguration.current.screenHeightDp.dp * 9 / 10,
        )
    }
}
