/*
 * Composes a one-row title for a top app bar from a caller-given headline and action slot, with 8
 * dp padding at both sides.
 */
package orderCreation.presentation.common.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A top bar title: the bold headline, then the action content at the end of the row.
 */
@Composable
internal fun BuzzAppBarActionWithHeadline(
    headline: String,
    action: @Composable () -> Unit,
) {
    // Both children are centred vertically, so an action taller or shorter than the headline still
    // lines up with it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weighted children are measured after unweighted ones, so the action keeps its own width
        // and a long headline wraps within what is left instead of pushing the action out of the
        // row.
        Text(
            text = headline,
            modifier = Modifier.weight(1f),
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // The action is drawn after the headline, so it sits at the end of the row.
        action()
    }
}
