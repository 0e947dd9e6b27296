package orderTracking.presentation.trackStates

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import orderTracking.presentation.elements.AnimatedTrackState
import orderTracking.presentation.orderStatesAdapter.OrderStatesAdopted

import themes.BuzzolsTheme

/**
 * Track state shown while the order is waiting for its preparation to begin.
 * */
@Composable
fun WaitingPreparationTrackState() = AnimatedTrackState(OrderStatesAdopted.WaitingForPreparation(progress = 0f))

@Preview
@Composable
private fun Preview() {
    BuzzolsTheme {
        WaitingPreparationTrackState()
    }
}
