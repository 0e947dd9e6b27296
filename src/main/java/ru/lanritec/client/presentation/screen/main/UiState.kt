/*
 * Immutable main-screen state with defaults of zero cart items, empty orders and trade-object ids,
 * and no selected bottom-sheet menu.
 */
package ru.lanritec.client.presentation.screen.main

import domain.basic.models.orders.OrderDetailsEntity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class UiState(
    val cartItemsNumber: Int = 0,
    val orders: ImmutableList<OrderDetailsEntity> = persistentListOf(),
    val unitSelectMenuItem: BottomSheetTypeMenu? = null,
    val allTradeObjectsId: ImmutableList<String> = persistentListOf(),
)
