/*
 * Holds the chosen delivery type as one of two cases: delivery to a client address in a sector, or
 * a restaurant trade object. Every field is nullable and defaults to null, so a bare instance
 * means that nothing has been chosen yet.
 */
package domain.basic.models.delivery

import domain.basic.models.client.ClientAddressEntity
import domain.basic.models.tradeObjects.TradeObjectEntity

sealed class SelectedDeliveryTypeEntity {
    /**
     * The delivery case; isEmpty checks only clientAddressId, so other fields set on their own
     * still count as empty.
     */
    data class SelectedDeliveryType(
        val clientAddressId: String? = null,
        val sectorId: String? = null,
        val deliveryTradeObjectId: String? = null,
        val clientAddressEntity: ClientAddressEntity? = null,
    ) : SelectedDeliveryTypeEntity()

    data class SelectedRestaurantType(
        val tradeObjectId: String? = null,
        val tradeObjectEntity: TradeObjectEntity? = null,
    ) : SelectedDeliveryTypeEntity()
}
