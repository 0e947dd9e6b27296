/*
 * Holds the chosen delivery data, read through Entity or observed as a Flow that may emit null; it
 * has two separate resets.
 */
package database.realm.base

import common.domain.entity.Entity
import database.realm.models.delivery.SelectedDeliveryDataDb
import kotlinx.coroutines.flow.Flow

interface SelectedDeliveryRealmDataSource {
    fun setData(data: SelectedDeliveryDataDb)
    fun getSelectedAddressData(): Entity<SelectedDeliveryDataDb>
    fun getSelectedAddressFlow(): Flow<SelectedDeliveryDataDb?>
    fun resetAddress()
    fun resetData()
}
