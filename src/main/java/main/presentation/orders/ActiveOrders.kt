/*
 * Shows a stack of order cards whose spacing animates with the expanded flag, and routes card
 * clicks to the active-order and expansion callbacks. Each card is offset by the animated step
 * times its position, so collapsed cards overlap and expanded ones fan upward.
 */
package main.presentation.orders

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import domain.basic.models.orders.OrderDetailsEntity
import kotlinx.collections.immutable.ImmutableList

@Composable
fun ActiveOrders(
	modifier: Modifier = Modifier,
	orders: ImmutableList<OrderDetailsEntity>,
	activeOrderId: String?,
	onChangeActiveOrder: (String?) -> Unit,
	expanded: Boolean,
	onExpandedActiveOrders: (Boolean) -> Unit,
	onSelectActiveOrder: (String) -> Unit
) {
	// This is the step per card: index 2 sits at -16dp collapsed and -144dp expanded.
	val offset by animateDpAsState(
		targetValue = if (expanded) (-72).dp else (-8).dp,
		animationSpec = tween(300),
		label = ""
	)
	Box(
		modifier = modifier
	) {
		// Box draws later children on top, so after reversing, the first order is drawn last,
		// uppermost and highest.
		orders.reversed().forEachIndexed { index, order ->
			ActiveOrder(
				order = order,
				isExpanded = activeOrderId == order.id,
				onExpandClick = remember(
					orders, onChangeActiveOrder, order, expanded, onExpandedActiveOrders
				) {
					{ _: Boolean ->
						if (orders.size == 1) {
							onChangeActiveOrder(order.id)
						} else {
							// A collapsed stack of several orders fans out on the first click, and
							// only a click while expanded selects a card.
							if (expanded) {
								onChangeActiveOrder(order.id)
							} else {
								onExpandedActiveOrders(true)
							}
						}
					}
				},
				onOrderClick = onSelectActiveOrder,
				onHideClick = remember(onChangeActiveOrder, onExpandedActiveOrders) {
					{
						onChangeActiveOrder(null)
						onExpandedActiveOrders(false)
					}
				},
				modifier = Modifier.absoluteOffset(0.dp, offset * index),
			)
		}
	}
}
