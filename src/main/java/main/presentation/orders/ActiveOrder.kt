package main.presentation.orders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import domain.basic.models.orders.OrderDetailsEntity

/**
 * A composable that represents an active order.
 *
 * @param order The OrderDetailsEntity representing the active order.
 * @param isExpanded Boolean flag indicating whether the order details are expanded or not.
 * @param onExpandClick Callback function triggered when the collapsed order is clicked to expand it.
 * @param onOrderClick Callback function triggered when the expanded order is clicked to open details.
 * @param onHideClick Callback function triggered when the order is clicked to hide.
 * @param modifier Optional Modifier for styling and layout customization.
 */
@Composable
fun ActiveOrder(
    order: OrderDetailsEntity,
    isExpanded: Boolean,
    onExpandClick: (Boolean) -> Unit,
    onOrderClick: (String) -> Unit,
    onHideClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val elevation = remember { 4.dp }
    val maxHeight = remember { 64.dp }
    // Height fixed at 64dp so the pill shape stays constant whether collapsed or expanded.
    BoxWithConstraints(
        modifier = modifier
            .height(maxHeight + elevation + elevation + 8.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.CenterEnd,
        propagateMinConstraints = false
    ) {
        // clickable comes after shadow with clip, so the ripple is clipped to the circle shape.
        Surface(
            modifier = Modifier
                .height(maxHeight)
                .shadow(
                    elevation = elevation,
                    shape = CircleShape,
                    clip = true
                )
                .clickable {
                    // The first tap on a collapsed order only expands it. Details open only once
                    // it is expanded.
                    if (isExpanded) {
                        onOrderClick(order.id)
                    } else {
                        onExpandClick(true)
                    }
                },
            color = MaterialTheme.colors.background,
            content = {
                ActiveOrderContent(
                    isExpanded = isExpanded,
                    maxHeight = maxHeight,
                    onHideClick = onHideClick,
                    order = order
                )
            }
        )
    }
}
