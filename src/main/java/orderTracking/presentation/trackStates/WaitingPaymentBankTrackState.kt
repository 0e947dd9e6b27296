/*
 * Shows the order-tracking state for an order waiting for bank payment: a looping sand-watch
 * animation fills the upper area, with a title, a subtitle and a pay button beneath it. The only
 * behaviour comes in through navigateToPaymentScreen, which is handed straight to the button's
 * click. Its empty default lets the preview call the screen without arguments.
 */
package orderTracking.presentation.trackStates

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import customComponents.buttons.standard.ButtonColorStyles
import customComponents.buttons.standard.StandardButton
import customComponents.containers.TrackingStateContainer
import customComponents.lottie_asset.LottieAsset

import orderTracking.presentation.lottie.LottieResources

import ru.lanritec.features.orderTracking.presentation.R

import themes.BuzzolsTheme
import themes.colors.BuzzColors

@Composable
fun WaitingPaymentBankTrackState(
    navigateToPaymentScreen: () -> Unit = {}
) {
    TrackingStateContainer {
        // The Column is arranged from the top, but the weighted Box below takes whatever height is
        // left, so the texts and button end up pinned to the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.primary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives the Box the remaining height once the texts and button are
            // measured; without it the animation could push them off screen or collapse.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .weight(1f),
                contentAlignment = Alignment.Center
            ) {
                // fillMaxSize here scales the animation to the Box's space, not to the whole
                // screen.
                LottieAsset(
                    fileName = LottieResources.SandWatchesWaiting.lottieResource,
                    modifier = Modifier.fillMaxSize()
                )
            }

            //lower content
            Text(
                text = stringResource(R.string.order_tracking_status_waiting_for_payment_title),
                modifier = Modifier.padding(top = 8.dp),
                color = BuzzColors.black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            Text(
                text = stringResource(R.string.order_tracking_status_waiting_for_payment_subtitle),
                modifier = Modifier.padding(top = 8.dp),
                color = BuzzColors.black,
                fontSize = 11.sp,
                textAlign = TextAlign.Center
            )

            // Padding comes before defaultMinSize, so the 48dp minimum applies to the button
            // itself inside a 32dp margin on every side.
            StandardButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(32.dp)
                    .defaultMinSize(minHeight = 48.dp),
                text = stringResource(R.string.order_tracking_payment),
                styles = ButtonColorStyles.Black,
                onClick = navigateToPaymentScreen
            )
        }
    }
}

@Preview
@Composable
private fun Preview() {
    BuzzolsTheme {
        // With the default empty lambda, tapping the button in the preview does nothing.
        WaitingPaymentBankTrackState()
    }
}
