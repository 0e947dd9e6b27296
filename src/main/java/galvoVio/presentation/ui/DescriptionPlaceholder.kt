package galvoVio.presentation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

/**
 * Label of the comment field: the comment title above the length counter.
 */
@Composable
internal fun DescriptionPlaceholder(uiState: AddressUiState) {
    Column {
        AddressCommentLabel(uiState)()
    }
}
