/*
 * Rewrites the owner's shared cart when the user picks how the order is obtained. A delivery
 * choice sets the Delivery type and, if a client address came with it, also stores that address
 * with its delivery trade object and sector. A restaurant choice sets the Restaurant type and its
 * trade object, and clears the address. Each branch resets the calculation result to a default and
 * sets doScanAddress.
 */
package domain.impl.interactors

import domain.basic.models.cart.CalculateResult
import domain.basic.models.delivery.SelectedDeliveryTypeEntity
import domain.basic.models.types.orders.OrderTypeEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class DeliveryTypeHandler(private val scope: CoroutineScope, private val owner: CartOrderInteractorImpl) :
    suspend (SelectedDeliveryTypeEntity) -> Unit {

    override suspend fun invoke(deliveryTypeEntity: SelectedDeliveryTypeEntity) {
        // update can rerun this lambda if the cart changes concurrently, so each branch builds its
        // copy only from the current value passed in.
        owner._cart.update {
            when (deliveryTypeEntity) {
                is SelectedDeliveryTypeEntity.SelectedDeliveryType -> {
                    with (deliveryTypeEntity) {
                        clientAddressEntity?.let { clientAddress ->
                            it.copy(
                                orderAddressEntity = clientAddress,
                                orderDeliveryTypeEntity = OrderTypeEntity.Delivery,
                                deliveryTradeObjectId = deliveryTradeObjectId,
                                sectorId = sectorId,
                                calculationResult = CalculateResult.DefaultValue(false),
                                doScanAddress = true
                            )
                        } ?: run {
                            // Without an address, the earlier address, delivery trade object and
                            // sector stay as they were, and only the type and flags change.
                            it.copy(
                                orderDeliveryTypeEntity = OrderTypeEntity.Delivery,
                                calculationResult = CalculateResult.DefaultValue(false),
                                doScanAddress = true
                            )
                        }
                    }
                }
                is SelectedDeliveryTypeEntity.SelectedRestaurantType -> {
                    // Picking up at a restaurant drops any previously chosen delivery address
                    it.copy(
                        orderDeliveryTypeEntity = OrderTypeEntity.Restaurant,
                        calculationResult = CalculateResult.DefaultValue(false),
                        restaurantTradeObjectId = deliveryTypeEntity.tradeObjectId,
                        orderAddressEntity = null,
                        doScanAddress = true
                    )
                }
            }
        }
    }

}
