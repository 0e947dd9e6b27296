/*
 * Renders one tracking state: a bold, white, centred caption from string resources, pinned to the
 * bottom of TrackingStateContainer, plus a private preview that wraps it in BuzzolsTheme.
 */
package orderTracking.presentation.trackStates

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import customComponents.containers.TrackingStateContainer
import ru.lanritec.features.orderTracking.presentation.R
import themes.BuzzolsTheme

@Composable
fun CompleteFeedbackNotAvailableTrackState() {
  TrackingStateContainer {
    // align(Alignment.BottomCenter) works only because the container's content lambda has a
    // BoxScope receiver; fillMaxWidth with TextAlign.Center centres the caption within the 16 dp
    // side padding.
    Text(
      modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, end = 16.dp)
        .align(Alignment.BottomCenter),
      text = stringResource(R.string.order_tracking_now_cook_rates_quality),
      color = Color.White,
      fontWeight = FontWeight.Bold,
      textAlign = TextAlign.Center,
    )
  }
}

/**
 * The preview runs inside BuzzolsTheme so that the state is rendered with the app theme.
 */
@Preview
@Composable
private fun Preview() {
  BuzzolsTheme() {
    CompleteFeedbackNotAvailableTrackState()
  }
}
