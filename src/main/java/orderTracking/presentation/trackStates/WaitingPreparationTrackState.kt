package orderTracking.presentation.trackStates

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import customComponents.containers.TrackingStateContainer

import themes.BuzzolsTheme

/**
 * Track state shown while the order is waiting for its preparation to begin.
 * */
@Composable
fun WaitingPreparationTrackState() {
    // The container gets no children, so only what TrackingStateContainer itself draws appears.
    TrackingStateContainer{

    }
}

@Preview
@Composable
private fun Preview() {
    BuzzolsTheme {
        WaitingPreparationTrackState()
    }
}
