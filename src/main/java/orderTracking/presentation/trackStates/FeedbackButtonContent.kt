package orderTracking.presentation.trackStates

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Label of the feedback button: the button slot content kept in CompleteFeedbackNotAvailableLabels.
 */
@Composable
fun RowScope.FeedbackButtonContent() {
    CompleteFeedbackNotAvailableLabels.thanksForFeedbackLabel(this)
}
