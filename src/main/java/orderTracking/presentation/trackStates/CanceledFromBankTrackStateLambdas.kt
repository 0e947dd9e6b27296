/*
 * Draws the tracking screen for an order canceled by the bank inside TrackingStateContainer, as a
 * centered column of an icon, a bold title, a small subtitle and a disabled button. A preview
 * renders the screen with no arguments.
 */
package orderTracking.presentation.trackStates

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.lanritec.features.orderTracking.presentation.R
import themes.colors.BuzzColors

@Composable
fun CanceledFromBankTrackState() {
    TrackingStateContainer {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image has weight(1f), so it takes all the vertical space the texts and button
            // leave over and pushes them to the bottom. Its null contentDescription makes
            // accessibility services skip it.
            Image(
                painter = painterResource(R.drawable.ic_order_tracking_canceled),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .weight(1f)
            )
            Text(
                text = stringResource(R.string.order_tracking_status_canceled_title),
                modifier = Modifier.padding(top = 8.dp),
                color = BuzzColors.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            // The subtitle comes from a string resource specific to bank cancellation, while the
            // title uses the general canceled title.
            Text(
                text = stringResource(R.string.order_tracking_status_canceled_by_bank_subtitle),
                modifier = Modifier.padding(top = 8.dp),
                color = BuzzColors.Black,
                fontSize = 11.sp,
                textAlign = TextAlign.Center,
            )
            // Because enabled is false and onClick is empty, the button never reacts. It always
            // shows disabledBackgroundColor, so FadedGray is the color that is actually seen.
            // Padding comes before defaultMinSize, so the 32 dp sits outside the 48 dp minimum
            // height.
            Button(
                onClick = {},
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(32.dp)
                    .defaultMinSize(minHeight = 48.dp),
                enabled = false,
                interactionSource = remember { MutableInteractionSource() },
                colors = ButtonDefaults.buttonColors(
                    disabledBackgroundColor = BuzzColors.FadedGray,
                ),
            ) {
                // The label is a fixed Russian literal rather than a string resource, so it does
                // not follow the app's localization.
                Text(
                    text = "Срок размещения отзыва истёк",
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

@Preview
@Composable
private fun CanceledFromBankTrackStatePreview() {
    CanceledFromBankTrackState()
}
