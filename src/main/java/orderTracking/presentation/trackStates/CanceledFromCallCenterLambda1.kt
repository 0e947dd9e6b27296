/*
 * Holds a private composable lambda with a RowScope receiver, which matches the content slot of a
 * Material Button.
 */
package orderTracking.presentation.trackStates

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Draws the same fixed bold label used by the disabled button on the bank-cancellation screen.
 */
private val lambda1FromCallCenter: @Composable RowScope.() -> Unit = {
    Text(
        text = "Срок размещения отзыва истёк",
        color = Color.Black,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
}
