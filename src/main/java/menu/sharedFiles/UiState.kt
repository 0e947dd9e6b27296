/*
 * Immutable snapshot of the menu screen's state; the defaults describe an empty cart, no orders or
 * trade object ids, and no bottom sheet type chosen.
 */
package menu.sharedFiles

import domain.basic.models.orders.OrderDetailsEntity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class UiState(
    val cartItemsNumber: Int = 0,
    val orders: ImmutableList<OrderDetailsEntity> = persistentListOf(),
    val unitSelectMenuItem: BottomSheetTypeMenu? = null,
    val allTradeObjectsId: ImmutableList<String> = persistentListOf(),
)
