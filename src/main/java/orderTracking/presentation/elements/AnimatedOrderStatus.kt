/*
 * Draws one order state as a centered column: first a graphic, then a bold title and a smaller
 * subtitle from string resources, then whatever content the caller passes. The graphic depends on
 * which provider interface the state implements. The column gets the theme's primary color as its
 * background unless the state is completed or canceled; in that case it keeps only the caller's
 * modifier. AnimatedTrackState reuses the same layout inside TrackingStateContainer, filling it
 * and adding no extra content.
 */
package orderTracking.presentation.elements

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import customComponents.containers.TrackingStateContainer
import customComponents.lottie_asset.LottieAsset
import orderTracking.presentation.orderStatesAdapter.DrawableResourceProvider
import orderTracking.presentation.orderStatesAdapter.LottieResourceProvider
import orderTracking.presentation.orderStatesAdapter.OrderStatesAdopted
import orderTracking.presentation.orderStatesAdapter.isCompletedOrCanceled
import themes.colors.BuzzColors

/*
 * Text representations of order states
 * And respectively Lottie animations
 */
@Composable
internal fun AnimatedOrderStatus(
    modifier: Modifier = Modifier,
    orderState: OrderStatesAdopted,
    content: @Composable () -> Unit,
) {

    // The background is added after the caller's modifier, so padding the caller sets there lies
    // outside the colored area.
    Column(
        modifier = if (orderState.isCompletedOrCanceled()) modifier else modifier.background(MaterialTheme.colors.primary),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The Lottie check comes first, so a state that provides both kinds of resource shows the
        // animation. A state that provides neither shows no graphic, and the title moves up to the
        // top of the column.
        if (orderState is LottieResourceProvider) { // animations
            Box(
                modifier = Modifier.align(Alignment.CenterHorizontally)
                    .fillMaxWidth()
                    .size(width = 280.dp, height = 136.dp)
                ,
                contentAlignment = Alignment.Center,
                content = {
                    LottieAsset(
                        orderState.resource.lottieResource,
                        modifier = Modifier.fillMaxSize(),
                    )
                }
            )
        } else if (orderState is DrawableResourceProvider) { // static image
            // The top padding is applied inside the fixed 280 by 136 dp size, so the picture draws
            // in a 280 by 120 dp area. It has no content description because the title below
            // already names the state.
            Image(
                painter = painterResource(orderState.resource),
                contentDescription = null,
                modifier = Modifier.size(
                    width = 280.dp, height = 136.dp
                ).padding(top = 16.dp)
            )
        }

        // Both texts use a fixed black color rather than the theme's colors, so they keep the same
        // color on the primary background and on the plain one.
        Text(
            text = stringResource(orderState.title),
            modifier = Modifier.padding(top = 8.dp),
            color = BuzzColors.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(orderState.subTitle),
            modifier = Modifier.padding(top = 8.dp),
            color = BuzzColors.Black,
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
        )

        // Caller content comes last, under the subtitle, and shares the column's center alignment.
        content()
    }
}

/** A track state that shows only its state's animation (or picture) and texts, in the tracking state's box. */
@Composable
internal fun AnimatedTrackState(orderState: OrderStatesAdopted) {
    TrackingStateContainer {
        AnimatedOrderStatus(Modifier.fillMaxSize(), orderState) {}
    }
}
