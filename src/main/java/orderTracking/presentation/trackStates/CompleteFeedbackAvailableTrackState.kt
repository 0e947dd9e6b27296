/*
 * Draws the completed-order card that invites feedback: an image, a bold title, a small subtitle
 * and a button, stacked and centered inside TrackingStateContainer. The only behavior is the
 * showFeedback callback, which the caller supplies and the button invokes on each click. The
 * default is an empty lambda, so the preview and any caller without a handler get a button that
 * does nothing.
 */
package orderTracking.presentation.trackStates

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import customComponents.containers.TrackingStateContainer
import ru.lanritec.features.orderTracking.presentation.R
import themes.BuzzolsTheme
import themes.colors.BuzzColors

@Composable
fun CompleteFeedbackAvailableTrackState(
    showFeedback: () -> Unit = {}
) {
    TrackingStateContainer {

        // Top arrangement has little effect here, because the weighted image takes all the height
        // left after the texts and button are measured. That pushes the button to the bottom of
        // the container.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) sizes the image to the leftover column height after the 16dp top padding.
            // A short container shrinks the image, while the texts and button keep their size.
            Image(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .weight(1f),
                painter = painterResource(id = R.drawable.ic_order_tracking_ready),
                contentDescription = null
            )

            // The color is fixed to BuzzColors.black, so the text does not follow the theme's
            // content color.
            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(R.string.order_tracking_status_order_completed_title),
                color = BuzzColors.black,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
            )

            Text(
                modifier = Modifier.padding(top = 8.dp),
                text = stringResource(R.string.order_tracking_status_order_completed_subtitle),
                color = BuzzColors.black,
                textAlign = TextAlign.Center,
                fontSize = 11.sp,
            )

            // Modifier order matters here. fillMaxWidth is applied first, and then 32dp of padding
            // is taken from every side. In a 360dp-wide column, the button is 296dp wide. The 48dp
            // minimum height applies to the button inside that padding.
            Button(
                content = {
                    Text(text = stringResource(R.string.order_tracking_status_order_completed_button_title))
                },
                onClick = showFeedback,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(32.dp)
                    .defaultMinSize(minHeight = 48.dp),
            )
        }

    }
}

@Preview
@Composable
private fun Preview() {
    BuzzolsTheme {
        CompleteFeedbackAvailableTrackState()
    }
}
