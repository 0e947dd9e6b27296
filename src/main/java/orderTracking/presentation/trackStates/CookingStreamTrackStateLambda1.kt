/*
 * Renders CookingStreamTrackState in the IDE preview with a fixed URL and a lambda returning
 * false.
 */
package orderTracking.presentation.trackStates

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun CookingStreamTrackStatePreview() {
    CookingStreamTrackState("https://ya.ru/") { false }
}
