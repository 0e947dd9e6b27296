/*
 * Shows the Delayed order state in the tracking indicator by handing it, with progress fixed at
 * zero, to the shared animated track element.
 */
package orderTracking.presentation.trackStates

import androidx.compose.runtime.Composable
import orderTracking.presentation.elements.AnimatedTrackState
import orderTracking.presentation.orderStatesAdapter.OrderStatesAdopted
import themes.BuzzolsTheme

@Composable
fun DelayedTrackState() = AnimatedTrackState(OrderStatesAdopted.Delayed(progress = 0f))

@PreviewBuzzols
@Composable
private fun Preview() {
    BuzzolsTheme {
        DelayedTrackState()
    }
}
