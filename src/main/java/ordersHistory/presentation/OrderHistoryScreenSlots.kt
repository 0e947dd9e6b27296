/*
 * Holds ready-made composable slots for the order history screen: two bold, black, 16sp section
 * headers for active and finished orders, and a snackbar slot that passes its data to
 * BuzzSnackbar.
 */
@file:Suppress("PackageName", "FunctionName")

package ordersHistory.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import customComponents.snackbar.BuzzSnackbar

internal object OrderHistoryScreenSlots {
    @JvmField
    val activeOrdersHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            text = "Актуальные заказы"
        )
    }

    @JvmField
    val finishedOrdersHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            color = Color.Black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            text = "Завершенные заказы"
        )
    }

    @JvmField
    val snackbar: @Composable (SnackbarData) -> Unit = { snackBarData: SnackbarData ->
        BuzzSnackbar(snackBarData)
    }
}
