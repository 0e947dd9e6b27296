/*
 * Shows the extra charge for picking a replacement item as one centered bold line inside a lazy
 * grid cell.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replace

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
import domain.basic.models.combo.ComboReplacementsListViewModelEntity

@Composable
private fun LazyGridItemScope.ReplacementPriceDifferenceText(
    item: ComboReplacementsListViewModelEntity,
) {
    // Only the whole-number part is shown. A difference that converts to 0 shows the fixed
    // no-surcharge label, and any other value shows a plus sign before the number, so 150 appears
    // as "+ 150".
    val price = item.priceEntityDifference.value.toInt()
    // The equal 24 dp padding above and below gives the label vertical space inside the cell.
    Text(
        text = if (price == 0) "без доплаты" else "+ $price",
        modifier = Modifier
            .padding(
                top = 24.dp,
                bottom = 24.dp,
            )
            .fillMaxWidth(),
        color = Color.Black,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
}
