package orderCreation.presentation.restaurantOrder

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import themes.colors.BuzzColors

/**
 * The indeterminate spinner shown in the dialog while the order is calculated or being created.
 */
@Composable
internal fun LargeCircularProgressIndicator() {
    CircularProgressIndicator(
        modifier = Modifier.size(64.dp),
        color = BuzzColors.Yellow,
        strokeWidth = 4.dp
    )
}
