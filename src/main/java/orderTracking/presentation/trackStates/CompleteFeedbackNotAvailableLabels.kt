/*
 * Holds one shared composable row label that draws hard-coded, centred, bold black text at 14sp,
 * rather than text from a string resource.
 */
package orderTracking.presentation.trackStates

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

object CompleteFeedbackNotAvailableLabels {

/**
 * JvmField exposes this property as a static field on the object, so the single lambda instance
 * can be passed directly as row content.
 */
@kotlin.jvm.JvmField
val thanksForFeedbackLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = "Благодарим за Ваш отзыв",
        fontSize = 14.sp,
        color = Color.Black,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}
}
