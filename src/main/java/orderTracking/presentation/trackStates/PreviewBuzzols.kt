package orderTracking.presentation.trackStates

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview annotation of the tracking state files: one preview with a background.
 */
@Preview(showBackground = true)
annotation class PreviewBuzzols
