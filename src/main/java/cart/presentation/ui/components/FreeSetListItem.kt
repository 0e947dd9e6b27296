/*
 * Lays out one free-set row with a bold title, a Totalizer that shows the count with minus and
 * plus callbacks, and a bold price aligned to the right. Each of the three parts has weight 1f, so
 * each takes a third of the row width, and all three are centered vertically. The caller passes
 * the count and price as finished strings.
 */
package cart.presentation.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

@Composable
fun FreeSetListItem(
    modifier: Modifier = Modifier,
    title: String,
    count: String,
    price: String,
    onPlus: () -> Unit,
    onMinus: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = title,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                color = Color.Black,
            ),
            modifier = Modifier.weight(1f),
        )
        // The trailing true is passed by position after named arguments, so Kotlin binds it to the
        // fifth parameter Totalizer declares. Reordering that signature would change which
        // parameter receives it.
        Totalizer(
            modifier = Modifier.weight(1f),
            counter = count,
            onMinus = onMinus,
            onPlus = onPlus,
            true,
        )
        // The End alignment of this Column pushes the price to the right edge of its third of the
        // row.
        Column(
            horizontalAlignment = Alignment.End,
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = price,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.Black,
                ),
                textAlign = TextAlign.Right,
            )
        }
    }
}
