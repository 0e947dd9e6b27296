/*
 * Recomputes product availability and order type in the UI state from the chosen way of receiving
 * the order. For delivery, the trade object comes from the delivery interactor's
 * closest-trade-object lookup. For a restaurant, it comes from the selection itself. In both of
 * these cases the stop flags are recalculated against that trade object.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import common.domain.entity.Entity
import domain.basic.models.delivery.SelectedDeliveryTypeEntity
import domain.basic.models.menu.MenuItemEntity
import domain.basic.models.menu.isFullyStopped
import domain.basic.models.menu.isStopped
import domain.basic.models.types.orders.OrderTypeEntity
import kotlinx.coroutines.flow.update

/**
 * Обновляет доступность продукта и тип заказа по выбранному способу получения
 */
internal suspend fun MenuItemSetViewModel.applySelectedDelivery(
    selectedDeliveryType: SelectedDeliveryTypeEntity,
    menuItemEntity: MenuItemEntity?,
) {
    // Without a loaded menu item the function returns early, so not even the order type changes.
    val menuItem = menuItemEntity ?: return
    when (selectedDeliveryType) {
        is SelectedDeliveryTypeEntity.SelectedDeliveryType -> {
            // A result that is neither Success nor Error leaves the state untouched.
            when (val result = deliveryInteractor.getClosestTradeObject()) {
                is Entity.Success -> _uiState.update {
                    it.copy(
                        productStopped = menuItem.isStopped(tradeObjectId = result.data),
                        productWholeStopped = menuItem.isFullyStopped(),
                        tradeObjectId = result.data,
                        orderType = OrderTypeEntity.Delivery,
                    )
                }

                is Entity.Error -> _uiState.update {
                    // On error, productStopped and productWholeStopped keep their previous values;
                    // only the trade object is cleared and the order type set.
                    it.copy(tradeObjectId = null, orderType = OrderTypeEntity.Delivery)
                }
                else -> {}
            }
        }

        is SelectedDeliveryTypeEntity.SelectedRestaurantType -> {
            _uiState.update {
                it.copy(
                    productStopped = menuItem.isStopped(tradeObjectId = selectedDeliveryType.tradeObjectId),
                    productWholeStopped = menuItem.isFullyStopped(),
                    tradeObjectId = selectedDeliveryType.tradeObjectId,
                    orderType = OrderTypeEntity.Restaurant,
                )
            }
        }
    }
}
