/*
 * Shows a loading spinner centred in the space the caller's modifier gives, filling it fully, plus
 * a preview.
 */
package orderTracking.presentation.elements

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun TrackingLoading(modifier: Modifier = Modifier) {
    // fillMaxSize is chained after the caller's modifier, so the caller's padding or size applies
    // first.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
}

@Preview
@Composable
private fun Preview() {
    TrackingLoading()
}
