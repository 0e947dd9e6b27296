/*
 * Contract for the client's profile and phone. Only saveClient and setBirthday suspend and return
 * Entity. The rest are plain setters, getters and cleaners; ClientInfo is readable as a snapshot
 * or a nullable Flow, and ClientEntity as a snapshot or a non-null Flow.
 */
package domain.basic.repositories

import common.domain.entity.Entity
import domain.basic.models.client.ClientEntity
import domain.basic.models.client.ClientInfo
import domain.basic.models.client.ClientPhone
import kotlinx.coroutines.flow.Flow

interface ClientRepository {
    suspend fun saveClient(
        clientInfo: ClientInfo
    ): Entity<Unit>

    suspend fun setBirthday(clientEntity: ClientEntity): Entity<Unit>

    fun getPhone(): ClientPhone

    fun setPhone(clientPhone: ClientPhone)

    fun updateClientName(name: String)

    fun setClient(clientEntity: ClientEntity): Entity<Unit>


    fun getClientInfo(): ClientInfo

    fun getClientInfoFlow(): Flow<ClientInfo?>

    fun getClient(): ClientEntity

    fun getClientFlow(): Flow<ClientEntity>

    fun cleanClient()

    fun cleanPhone()
}
