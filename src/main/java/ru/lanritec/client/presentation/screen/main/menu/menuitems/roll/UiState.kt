/*
 * Immutable roll screen state: by default it is loading, unauthorized and not stopped, with no
 * order type, trade object or product.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.roll

import domain.basic.models.types.orders.OrderTypeEntity

data class UiState(
  val isAuthorized: Boolean = false,
  val isStopped: Boolean = false,
  val isFullyStopped: Boolean = false,
  val isLoading: Boolean = true,
  val isFavourite: Boolean = false,
  val orderTypeEntity: OrderTypeEntity? = null,
  val tradeObjectId: String? = null,
  val productId: String? = null,
)
