package orderTracking.presentation.trackStates

import androidx.compose.runtime.Composable
import customComponents.containers.TrackingStateContainer
import themes.BuzzolsTheme

@Composable
fun PaymentProceedingTrackState() {
    TrackingStateContainer {
    }
}

@PreviewBuzzols
@Composable
private fun Preview() {
    // Wrapped in BuzzolsTheme so the preview renders with the app theme.
    BuzzolsTheme {
        PaymentProceedingTrackState()
    }
}
