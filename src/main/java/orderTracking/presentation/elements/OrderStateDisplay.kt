/*
 * Chooses how an order state is shown. A state that is under preparation and has a stream URL
 * shows StatusLiveBroadcast. Every other state uses AnimatedOrderStatus, stretched to full width,
 * with the caller's content below it.
 */
package orderTracking.presentation.elements

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import orderTracking.presentation.orderStatesAdapter.OrderStatesAdopted

@Composable
internal fun OrderStateDisplay(
    modifier: Modifier = Modifier,
    orderState: OrderStatesAdopted,
    similarWithSiteUrl: (String) -> Boolean,
    content: @Composable () -> Unit
) {

    if (orderState is OrderStatesAdopted.UnderPreparation) {
        // A null URL and an empty URL both lead to the animation. In the broadcast branch the
        // content lambda is never shown, and the modifier is passed through without being widened.
        if (orderState.streamUrl.isNullOrEmpty())
            AnimatedOrderStatus(
                modifier = modifier.fillMaxWidth(),
                orderState = orderState,
                content = content
            )
        else StatusLiveBroadcast(
            modifier = modifier,
            orderState.streamUrl,
            similarWithSiteUrl
        )
    } else {
        AnimatedOrderStatus(
            modifier = modifier.fillMaxWidth(),
            orderState = orderState,
            content = content
        )
    }
}
