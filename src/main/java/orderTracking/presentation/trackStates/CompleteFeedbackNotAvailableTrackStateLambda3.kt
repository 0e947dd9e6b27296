/*
 * Renders CompleteFeedbackAvailableTrackState in the IDE preview with no arguments.
 */
package orderTracking.presentation.trackStates

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun CompleteFeedbackNotAvailableTrackStatePreview() {
    CompleteFeedbackAvailableTrackState()
}
