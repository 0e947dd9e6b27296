/*
 * Declares client address loading, saving and removal as suspend calls returning Entity; the
 * closest-unit query pairs each address with a separate Entity holding a unit id.
 */
package domain.basic.interactors

import common.domain.entity.Entity
import domain.basic.models.client.ClientAddressEntity

interface AddressesInteractor {

    suspend fun getClientAddressesWithClosestUnitId(): List<Pair<ClientAddressEntity, Entity<String>>>

    suspend fun loadClientAddresses(): Entity<List<ClientAddressEntity>>

    suspend fun removeAddress(addressId: String, hasOrdered: Boolean): Entity<Unit>

    suspend fun saveAddress(clientAddressEntity: ClientAddressEntity): Entity<Unit>
}
