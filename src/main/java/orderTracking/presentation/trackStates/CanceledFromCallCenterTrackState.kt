/*
 * Draws the tracking card for an order canceled by the call center: an icon and a title centered
 * inside TrackingStateContainer. It uses the same drawable as CanceledSimpleTrackState, and only
 * the title string differs, so changing that icon affects both states.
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
fun CanceledFromCallCenterTrackState() {

    TrackingStateContainer {
        // The Box fills the container and centers its single child, so the row keeps the middle
        // position at any container size.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The end padding belongs to the icon and spaces it 8dp from the text. With no
                // content description, accessibility reads only the title.
                Icon(
                    modifier = Modifier.padding(end = 8.dp),
                    painter = painterResource(R.drawable.ic_order_tracking_status_cancel_by_user),
                    contentDescription = null
                )
                Text(text = stringResource(id = R.string.order_tracking_status_cancel_by_call_center_title))
            }

        }
    }
}

/**
 * This is a private, file-scoped preview that wraps the state in BuzzolsTheme. Each file in the
 * package can declare its own Preview.
 */
@Preview
@Composable
private fun Preview() {
    BuzzolsTheme {
        CanceledFromCallCenterTrackState()
    }
}
