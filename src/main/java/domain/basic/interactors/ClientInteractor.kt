/*
 * Declares client profile access: current info as a value and as a flow that can emit null, a
 * synchronous name update, and suspend save operations returning Entity.
 */
package domain.basic.interactors

import common.domain.entity.Entity
import domain.basic.models.client.ClientEntity
import domain.basic.models.client.ClientInfo
import kotlinx.coroutines.flow.Flow

interface ClientInteractor {

    suspend fun setClient(clientEntity: ClientEntity): Entity<Unit>

    val clientInfo: ClientInfo

    val clientInfoFlow: Flow<ClientInfo?>

    fun updateClientName(name: String)

    suspend fun saveClient(clientInfo: ClientInfo): Entity<Unit>

    suspend fun setBirthday(dayOfBirthday: Int, monthOfBirthday: Int): Entity<Unit>
}
