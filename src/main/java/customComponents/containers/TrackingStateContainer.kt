/*
 * Lays out a box that takes the full available width and a 5:4 width-to-height ratio, then runs
 * the caller's content inside its BoxScope; the preview fills it with cyan.
 */
package customComponents.containers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun TrackingStateContainer(modifier: Modifier = Modifier, content: @Composable BoxScope. () -> Unit) {
    // Height follows width, since aspectRatio is width divided by height: a width of 400 gives a
    // height of 320.
    Box(modifier = modifier
        .fillMaxWidth()
        .aspectRatio(5f/4f)
    ) {
        content()
    }
}

@Preview
@Composable
private fun Preview() {
    TrackingStateContainer {
        Box(Modifier
            .fillMaxSize()
            .background(Color.Cyan))
    }
}
