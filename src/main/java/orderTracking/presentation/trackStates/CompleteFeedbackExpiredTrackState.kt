/*
 * Draws the completed-order card shown once feedback is no longer offered: the ready icon beside a
 * subtitle, centered in TrackingStateContainer. It reuses the ic_order_tracking_ready drawable
 * from CompleteFeedbackAvailableTrackState. Unlike that state, it has no button or callback, so it
 * renders nothing the user can act on.
 */
package orderTracking.presentation.trackStates

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import customComponents.containers.TrackingStateContainer
import ru.lanritec.features.orderTracking.presentation.R
import themes.BuzzolsTheme

@Composable
fun CompleteFeedbackExpiredTrackState() {
    TrackingStateContainer {

        // The full-size Box centers the row both ways within the container's area.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon's own end padding adds the 8dp gap before the text. Its null
                // description keeps it silent for accessibility services.
                Icon(
                    modifier = Modifier.padding(end = 8.dp),
                    painter = painterResource(R.drawable.ic_order_tracking_ready),
                    contentDescription = null
                )
                Text(text = stringResource(id = R.string.order_tracking_status_order_completed_expired_subtitle))
            }

        }
    }
}

/**
 * This private preview wraps the state in BuzzolsTheme. File scope lets each trackStates file
 * reuse the name Preview.
 */
@Preview
@Composable
private fun Preview() {
    BuzzolsTheme {
        CompleteFeedbackExpiredTrackState()
    }
}
