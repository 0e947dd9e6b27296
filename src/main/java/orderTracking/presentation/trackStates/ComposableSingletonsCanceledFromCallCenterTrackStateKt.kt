/*
 * Holds composable lambdas for a canceled order-tracking screen. lambda2 lays out an icon, a bold
 * title, a subtitle and a disabled button whose label is lambda1, and lambda3 calls
 * CanceledFromCallCenterTrackState. These are mutable fields, so lambda2 reads lambda1 each time
 * it composes and picks up any reassignment.
 */
package orderTracking.presentation.trackStates

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.lanritec.features.orderTracking.presentation.R
import themes.colors.BuzzColors

object ComposableSingletonsCanceledFromCallCenterTrackStateKt {
    /**
     * Button label, padded inside the button, so it adds to the button's own minimum height.
     */
    @JvmField
    var lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.order_tracking_btn_subscribe),
            modifier = Modifier.padding(vertical = 12.dp, horizontal = 6.dp),
            color = Color(0xFF007AFF),
            fontSize = 14.sp,
        )
    }

    /**
     * Fills its parent; the button it builds can never be pressed, since enabled is false and
     * onClick is empty.
     */
    @JvmField
    var lambda2: @Composable BoxScope.() -> Unit = {
        val buttonModifier = Modifier.fillMaxWidth().padding(32.dp).defaultMinSize(minHeight = 48.dp)
        val colors: ButtonColors = ButtonDefaults.buttonColors(disabledBackgroundColor = BuzzColors.fadedGray)
        val buttonInteractionSource: MutableInteractionSource = remember {
            // remember keeps this one instance across recompositions instead of creating a new
            // source each time.
            MutableInteractionSource()
        }
        Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
            // weight(1f) gives the image all Column height left after the texts and button,
            // pushing those to the bottom.
            Image(painter = painterResource(R.drawable.ic_order_tracking_canceled), contentDescription = null, modifier = Modifier.padding(top = 16.dp).weight(1.0f))
            Text(text = stringResource(R.string.order_tracking_status_canceled_title), modifier = Modifier.padding(top = 8.dp), color = BuzzColors.black, fontSize = 18.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Text(text = stringResource(R.string.order_tracking_status_canceled_by_operator_subtitle), modifier = Modifier.padding(top = 8.dp), color = BuzzColors.black, fontSize = 11.sp, textAlign = TextAlign.Center)
            // Modifier order matters: the 32dp padding comes before the 48dp minimum, so the
            // button takes at least 48 + 2 × 32 = 112dp of height.
            Button(onClick = {}, modifier = buttonModifier, enabled = false, interactionSource = buttonInteractionSource,
                   colors = colors, content = lambda1)
        }
    }


    /**
     * Takes no arguments and only calls CanceledFromCallCenterTrackState.
     */
    @JvmField
    var lambda3: @Composable () -> Unit = {
        CanceledFromCallCenterTrackState()
    }
}
