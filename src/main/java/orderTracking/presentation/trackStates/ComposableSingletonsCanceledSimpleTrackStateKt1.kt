/*
 * Holds one row-scoped composable lambda that shows a fixed Russian sentence as bold, black,
 * centered 14sp text. The @JvmStatic annotation gives the property static accessors on the object.
 */
package orderTracking.presentation.trackStates

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

internal object ComposableSingletonsCanceledSimpleTrackStateKt {
    @JvmStatic
    var lambda1: @Composable RowScope.() -> Unit = {
        Text("Срок размещения отзыва истёк",
                color = Color.Black, fontSize = 14.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
    }
}
