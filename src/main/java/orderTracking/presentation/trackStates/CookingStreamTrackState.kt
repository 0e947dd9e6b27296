/*
 * Shows a live cooking video inside TrackingStateContainer, with a bold caption and a progress bar
 * overlaid at the bottom. In IDE inspection mode a dark grey box replaces the player, so a preview
 * never tries to open a stream. Otherwise VideoStreamView receives the stream URL and the
 * similarWithSiteUrl predicate unchanged. The overlay Column is declared after the video, so the
 * container draws it on top.
 */
package orderTracking.presentation.trackStates

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import customComponents.containers.TrackingStateContainer
import orderTracking.presentation.elements.VideoStreamView
import ru.lanritec.features.orderTracking.presentation.R
import themes.BuzzolsTheme

@Composable
fun CookingStreamTrackState(
  videoStreamUrl: String,
  similarWithSiteUrl: (String?) -> Boolean,
) {
  TrackingStateContainer {
    // LocalInspectionMode is true only when tooling such as @Preview renders the composable, never
    // on a device.
    if (LocalInspectionMode.current) {
      Box(
        modifier = Modifier
          .fillMaxSize()
          .background(Color(0xFF424242)),
      )
    } else {
      // Both arguments are passed straight through, and this composable never calls
      // similarWithSiteUrl itself.
      VideoStreamView(
        modifier = Modifier.fillMaxSize(),
        videoUri = videoStreamUrl,
        similarWithSiteUrl = similarWithSiteUrl,
      )
    }
    Column(
      modifier = Modifier.align(Alignment.BottomCenter),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.Top
    ) {
      Text(
        text = stringResource(R.string.order_tracking_cooking_in_live),
        color = Color.White,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
      )
      Box(
        modifier = Modifier
          .padding(start = 32.dp, top = 32.dp, end = 32.dp, bottom = 28.dp)
          .clickable {

          },
      ) {
        // The clip rounds the bar's ends to 4 dp, and the indicator fills the width of this
        // clipped box.
        Box(
          modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .fillMaxWidth()
        ) {

          // Progress is the constant 0.5f, so the bar always shows half full: a primary-coloured
          // fill on a white track.
          LinearProgressIndicator(
            progress = 0.5f,
            modifier = Modifier
              .fillMaxWidth(),
            color = MaterialTheme.colors.primary,
            backgroundColor = Color.White,
          )
        }

      }
    }
  }
}

@Preview
@Composable
private fun Preview() {
  // The empty URL does no harm here, because inspection mode shows the placeholder box instead of
  // VideoStreamView.
  BuzzolsTheme() {
    CookingStreamTrackState(
      videoStreamUrl = "",
      similarWithSiteUrl = { true }
    )
  }
}
