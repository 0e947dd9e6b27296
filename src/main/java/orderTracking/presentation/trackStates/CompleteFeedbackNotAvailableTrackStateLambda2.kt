/*
 * Draws the completed-order screen for when feedback is not available. An image, a bold title, a
 * smaller subtitle and a disabled feedback button are stacked from the top in a column that fills
 * the parent box.
 */
package orderTracking.presentation.trackStates

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import themes.colors.BuzzColors
import ru.lanritec.features.orderTracking.presentation.R

/**
 * As a BoxScope extension it can be called only inside a Box. It takes no parameters, so all text
 * and the image come from resources.
 */
@Composable
fun BoxScope.CompleteFeedbackNotAvailableTrackState() {

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The weight of 1f gives the image whatever height is left once the texts and the button
        // are measured, so the button stays on screen.
        Image(
            painterResource(R.drawable.ic_order_tracking_ready),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 16.dp)
                .weight(1f),
        )
        // Both texts are black with 8 dp top spacing. The title differs only by its 18 sp bold
        // style against the subtitle's 11 sp.
        Text(
            stringResource(R.string.order_tracking_status_order_completed_title),
            modifier = Modifier.padding(top = 8.dp),
            color = BuzzColors.Black,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        Text(
            stringResource(R.string.order_tracking_status_order_completed_subtitle),
            modifier = Modifier.padding(top = 8.dp),
            color = BuzzColors.Black,
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
        )
        // The button is fixed as disabled with an empty click handler, so it draws with the
        // FadedGray disabled background. Padding comes after fillMaxWidth, so the button is 64 dp
        // narrower than the column and at least 48 dp tall.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(32.dp)
                .defaultMinSize(minHeight = 48.dp),
            onClick = { },
            enabled = false,
            interactionSource = remember { MutableInteractionSource() },
            colors = ButtonDefaults.buttonColors(
                disabledBackgroundColor = BuzzColors.FadedGray,
            ),
            content = { FeedbackButtonContent() },
        )
    }
}
