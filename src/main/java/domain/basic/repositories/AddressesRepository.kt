/*
 * Contract for a client's delivery addresses. The suspending members fetch, check, remove or
 * change data and report through Entity. The plain getters return at once, as a snapshot list or
 * as a Flow of lists.
 */
package domain.basic.repositories

import common.domain.entity.Entity
import domain.basic.models.client.ClientAddressEntity
import domain.basic.models.delivery.SectorEntity
import kotlinx.coroutines.flow.Flow

interface AddressesRepository {
    suspend fun loadClientAddresses(): Entity<List<ClientAddressEntity>>
    fun getClientAddresses(): Entity<List<ClientAddressEntity>>
    fun getClientAddressesFlow(): Flow<List<ClientAddressEntity>>
    fun getClientAddressById(clientAddressId: String): Entity<ClientAddressEntity>
    suspend fun saveClientAddressToLocalStore(clientAddressEntity: ClientAddressEntity)
    /**
     * Takes a street id and a house string and returns the SectorEntity for that location, wrapped
     * in Entity.
     */
    suspend fun checkDeliveryPossibility(streetId: String, house: String): Entity<SectorEntity>
    suspend fun removeClientAddress(id: String): Entity<Unit>
    suspend fun clearAddressesWithoutClientId(): Entity<Unit>
    suspend fun setClientAddressIsNotSearchable(addressId: String): Entity<Unit>
}
