/*
 * Internal contract for the selected delivery data: set it, reset only the address or all of it,
 * and read it as an Entity or as a nullable Flow.
 */
package database.base.datasource

import common.domain.entity.Entity

import database.models.delivery.SelectedDeliveryDataDb

import kotlinx.coroutines.flow.Flow

internal interface SelectedDeliveryRealmDataSource {
    fun setData(data: SelectedDeliveryDataDb)
    fun resetAddress()
    fun resetData()
    fun getSelectedAddressData(): Entity<SelectedDeliveryDataDb>
    fun getSelectedAddressFlow(): Flow<SelectedDeliveryDataDb>?
}
