package orderTracking.presentation.trackStates

import androidx.compose.runtime.Composable
import customComponents.containers.TrackingStateContainer
import themes.BuzzolsTheme

@Composable
fun TakenByCourierTrackState() {
    TrackingStateContainer {
    }
}

/**
 * Private, since every state file in this package declares its own Preview.
 */
@PreviewBuzzols
@Composable
private fun Preview() {
    BuzzolsTheme {
        TakenByCourierTrackState()
    }
}
