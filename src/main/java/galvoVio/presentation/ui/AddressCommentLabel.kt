/*
 * Draws the comment field's heading and a right-aligned counter comparing the current comment's
 * length with the allowed maximum, reading only the description from the state given at
 * construction.
 */
package galvoVio.presentation.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.lanritec.features.galvoVio.presentation.R

/**
 * Comment label together with the comment length counter.
 */
internal class AddressCommentLabel(
    private val uiState: AddressUiState
) {
    @Composable
    @Suppress("FunctionNaming")
    operator fun invoke() {
        Text(stringResource(R.string.address_screen_comment))
        // The text is rebuilt from uiState.currentAddress.description on each composition, so a
        // 37-character comment shows "37 / 150"; it only displays the count and never shortens the
        // text.
        Text(
            text = "${uiState.currentAddress.description.length} / ${AddressConstraints.COMMENT_MAX_LENGTH}",
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 16.dp),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.caption,
        )
    }
}
