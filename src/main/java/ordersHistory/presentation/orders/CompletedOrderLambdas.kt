/*
 * Holds the repeat-order button label for completed orders as a Row-scoped composable, styled like
 * the actual-order one; the getter makes a new lambda on each read.
 */
package ordersHistory.presentation.orders

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

internal val completedOrderRepeatButtonContent: @Composable RowScope.() -> Unit
    get() = {
        Text(
            text = "Повторить заказ",
            color = Color.Black,
            fontWeight = FontWeight.Bold
        )
    }
