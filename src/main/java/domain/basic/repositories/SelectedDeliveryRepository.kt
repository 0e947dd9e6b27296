/*
 * Holds the chosen delivery or pickup selection as a SelectedDeliveryTypeEntity. Typed getters
 * return its SelectedRestaurantType and SelectedDeliveryType cases, each as Entity and as Flow.
 * The typed values are nullable, so callers check both the Entity and null.
 */
package domain.basic.repositories

import common.domain.entity.Entity
import domain.basic.models.delivery.SelectedDeliveryTypeEntity
import domain.basic.models.types.orders.OrderTypeEntity
import kotlinx.coroutines.flow.Flow

interface SelectedDeliveryRepository {
    fun setData(data: SelectedDeliveryTypeEntity)
    fun getSelectedClientAddress(): Entity<SelectedDeliveryTypeEntity>
    fun getSelectedClientAddressFlow(): Flow<SelectedDeliveryTypeEntity?>
    fun getSelectedAddressForRestaurant(): Entity<SelectedDeliveryTypeEntity.SelectedRestaurantType?>
    fun getSelectedClientAddressForRestaurantFlow(): Flow<SelectedDeliveryTypeEntity.SelectedRestaurantType?>
    fun getSelectedClientAddressForDelivery(): Entity<SelectedDeliveryTypeEntity.SelectedDeliveryType?>
    fun getSelectedClientAddressForDeliveryFlow(): Flow<SelectedDeliveryTypeEntity.SelectedDeliveryType?>
    /**
     * Switches by OrderTypeEntity rather than by a full SelectedDeliveryTypeEntity, unlike
     * setData.
     */
    fun toggleSelectedDeliveryType(orderType: OrderTypeEntity)
    fun resetData()
    fun clearDeliveryAddress()
    /**
     * Takes an address id and returns Entity<Unit>, so the caller gets a result to check.
     */
    fun resetAddressIfSelected(addressId: String): Entity<Unit>
}
