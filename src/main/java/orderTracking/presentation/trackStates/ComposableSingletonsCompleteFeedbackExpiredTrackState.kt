/*
 * Holds reusable composable lambdas for a completed-order screen, each built once and shared
 * through static fields. lambda_2 fills a box with a top-aligned, horizontally centred column. The
 * column holds an image that stretches to fill spare height, a bold title and a smaller subtitle
 * taken from string resources, and a disabled full-width button whose content is lambda_1.
 * lambda_3 only calls CompleteFeedbackExpiredTrackState.
 */
package orderTracking.presentation.trackStates

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.BoxScope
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

import ru.lanritec.features.orderTracking.presentation.R
import themes.colors.BuzzColors

object `ComposableSingletons$CompleteFeedbackExpiredTrackStateKt` {

@kotlin.jvm.JvmField
val lambda_1: @Composable RowScope.() -> Unit = CompleteFeedbackExpiredTrackStateLambda1

@kotlin.jvm.JvmField
val lambda_2: @Composable BoxScope.() -> Unit = { Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // weight(1f) gives the image all vertical space left after the texts and the button. Those
        // keep their natural size, while the image shrinks or grows with the screen height.
        Image(painter = painterResource(id = R.drawable.ic_order_tracking_ready), modifier = Modifier.padding(top = 16.dp).weight(1f), contentDescription = null)
        Text(text = stringResource(id = R.string.order_tracking_status_order_completed_title), modifier = Modifier.padding(top = 8.dp), color = BuzzColors.black, fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Text(text = stringResource(id = R.string.order_tracking_status_order_completed_subtitle), modifier = Modifier.padding(top = 8.dp), color = BuzzColors.black, fontSize = 11.sp, textAlign = TextAlign.Center)
        // With enabled false and an empty onClick, the button never responds to taps. Only
        // disabledBackgroundColor is overridden, because in the disabled state that colour is the
        // background actually drawn.
        Button(
            modifier = Modifier.fillMaxWidth().padding(32.dp).defaultMinSize(minHeight = 48.dp),
            enabled = false,
            interactionSource = remember { MutableInteractionSource() },
            content = `ComposableSingletons$CompleteFeedbackExpiredTrackStateKt`.lambda_1,
            onClick = {},
            colors = ButtonDefaults.buttonColors(
                disabledBackgroundColor = BuzzColors.fadedGray
                )
        )
    }}

@kotlin.jvm.JvmField
val lambda_3 = @Composable {
    // This lambda takes no arguments, so one instance can be reused wherever a parameterless
    // composable is expected.
    CompleteFeedbackExpiredTrackState()
}
}
