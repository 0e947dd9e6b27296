/*
 * Draws the inside of one active-order pill from an OrderDetailsEntity, switching between a
 * compact and a wide layout by isExpanded. The height comes from the caller, and the progress ring
 * is sized from it. Expanding adds a close button before the ring, and the number, state text and
 * arrowRightIcon after it. The close button only calls onHideClick; this composable keeps no state
 * of its own.
 */
package main.presentation.orders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import domain.basic.models.orders.OrderDetailsEntity
import domain.basic.models.types.orders.OrderTypeEntity

/**
 * Inside of an active-order pill: collapsed, only the order's progress ring with its number;
 * expanded, also the order's state, a chevron to open it and a button that hides the stack.
 */
@Composable
internal fun ActiveOrderContent(
    isExpanded: Boolean,
    maxHeight: Dp,
    onHideClick: () -> Unit,
    order: OrderDetailsEntity,
) {
    // The Row takes its height from maxHeight, and the ring below is sized from the same value.
    // With maxHeight of 56 dp the ring is 40 dp across, leaving 8 dp above and below it.
    Row(
        modifier = Modifier
            .height(maxHeight)
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The close button exists only in the expanded layout. Because it comes first, expanding
        // pushes the ring to the right.
        if (isExpanded) {
            IconButton(onClick = onHideClick) {
                Icon(Icons.Filled.Close, contentDescription = null, tint = Color.Gray)
            }
        }
        Box(contentAlignment = Alignment.Center) {
            // order.progress is passed straight to the determinate Material indicator, which draws
            // the arc for a fraction from 0 to 1.
            CircularProgressIndicator(
                progress = order.progress,
                modifier = Modifier.size(maxHeight - 16.dp),
                color = MaterialTheme.colors.primary,
            )
            // The number is stacked on the ring's centre by the Box and kept to one line so it
            // fits inside the ring.
            Text(text = "${order.orderNumber}", style = MaterialTheme.typography.caption, maxLines = 1)
        }
        if (isExpanded) {
            Column(modifier = Modifier.padding(end = 4.dp)) {
                Text(
                    text = "№ ${order.orderNumber}",
                    style = MaterialTheme.typography.subtitle2,
                    maxLines = 1,
                )
                // The state text resource depends on the order type. An order of type Delivery
                // uses the state's deliveryText, and every other type uses restaurantText. A long
                // text is cut with an ellipsis on one line.
                Text(
                    text = stringResource(
                        if (order.orderTypeEntity == OrderTypeEntity.Delivery) order.state.deliveryText
                        else order.state.restaurantText
                    ),
                    style = MaterialTheme.typography.caption,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // arrowRightIcon is drawn last and only when expanded, so it ends the wide layout.
            arrowRightIcon()
        }
    }
}
