/*
 * Renders the grid cell that shows the surcharge for a replacement option. The value is shown as
 * an integer, and a zero difference is shown as a fixed no-surcharge text.
 */
package menuItems.presentation.set.replace

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal operator fun ReplacementPriceDifferenceLabel.invoke(): @Composable LazyGridItemScope.() -> Unit {

    return {
        // Both the zero test and the shown number use toInt(), so only the integer part counts.
        // For example, 150 is shown as "+ 150", and a value whose integer part is 0 is shown as
        // the no-surcharge text.
        Text(
            modifier = Modifier
                .padding(top = 24.dp, bottom = 24.dp)
                .fillMaxWidth(),
            text = if (item.priceEntityDifference.value.toInt() == 0) "без доплаты" else "+ ${item.priceEntityDifference.value.toInt()}",
            color= Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

    }
}
