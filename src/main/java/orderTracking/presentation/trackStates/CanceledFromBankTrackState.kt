/*
 * Draws the tracking card for an order canceled from the bank: a centered row with an icon and a
 * title string, wrapped in TrackingStateContainer. It takes no parameters and holds no state, so
 * what it shows depends only on its resources.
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
fun CanceledFromBankTrackState() {
    TrackingStateContainer {
        // Filling the full size and centering puts the row in the middle of whatever area
        // TrackingStateContainer gives its content.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 8dp end padding is inside the icon's own modifier, so it adds to the icon's
                // width and forms the gap before the title. A null contentDescription marks the
                // icon as decorative for accessibility.
                Icon(
                    modifier = Modifier.padding(end = 8.dp),
                    painter = painterResource(R.drawable.ic_order_tracking_status_cancek),
                    contentDescription = null
                )
                Text(text = stringResource(id = R.string.order_tracking_status_cancel_from_bank_title))
            }

        }
    }
}

/**
 * Renders the state inside BuzzolsTheme for the IDE preview. Because it is private, the name
 * Preview can repeat in each file of this package without clashing.
 */
@Preview
@Composable
private fun Preview() {
    BuzzolsTheme {
        CanceledFromBankTrackState()
    }
}
