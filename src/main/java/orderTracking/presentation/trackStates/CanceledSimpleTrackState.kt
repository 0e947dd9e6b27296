/*
 * Draws the generic canceled-order card: an icon beside a title, centered inside
 * TrackingStateContainer. It takes no input and has no callbacks. The icon is the same one
 * CanceledFromCallCenterTrackState uses, so the two cards differ only in their text.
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
fun CanceledSimpleTrackState() {

    TrackingStateContainer {

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {

            // Vertical centering lines up the icon and the text, which can differ in height, on
            // one middle line.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 8dp padding sits on the icon's end edge, so it separates the icon from the
                // title. The null contentDescription leaves the icon out of accessibility output.
                Icon(
                    modifier = Modifier.padding(end = 8.dp),
                    painter = painterResource(R.drawable.ic_order_tracking_status_cancel_by_user),
                    contentDescription = null
                )
                Text(text = stringResource(id = R.string.order_tracking_status_cancel_simple_title))
            }

        }
    }
}

/**
 * This is the IDE preview within BuzzolsTheme. Being private, its name does not collide with the
 * other Preview functions in this package.
 */
@Preview
@Composable
private fun Preview() {
    BuzzolsTheme {
        CanceledSimpleTrackState()
    }
}
