/*
 * Exposes client data by delegating each call to ClientRepository, and adds its own logic only
 * when setting a birthday.
 */
package domain.impl.interactors

import common.domain.entity.Entity
import domain.basic.interactors.ClientInteractor
import domain.basic.models.client.ClientEntity
import domain.basic.models.client.ClientInfo
import domain.basic.repositories.ClientRepository
import kotlinx.coroutines.flow.Flow

class ClientInteractorImpl(
    private val clientRepository: ClientRepository
) : ClientInteractor {
    /**
     * This is a getter, so each access asks the repository again rather than keeping a cached
     * value.
     */
    override val clientInfo: ClientInfo get() {
        return clientRepository.getClientInfo()
    }

    override val clientInfoFlow: Flow<ClientInfo?> get() {
        return clientRepository.getClientInfoFlow()
    }

    override suspend fun setClient(clientEntity: ClientEntity): Entity<Unit> {
        return clientRepository.setClient(clientEntity)
    }

    override suspend fun saveClient(clientInfo: ClientInfo): Entity<Unit> {
        return clientRepository.saveClient(clientInfo)
    }

    override fun updateClientName(name: String) {
        clientRepository.updateClientName(name)
    }

    /**
     * Reads the stored client and copies it with only the day and month changed. It then sends the
     * whole copy, so every other field keeps its currently stored value.
     */
    override suspend fun setBirthday(dayOfBirthday: Int, monthOfBirthday: Int): Entity<Unit> {
        val client = clientRepository.getClient()
            .copy(dayOfBirthday = dayOfBirthday, monthOfBirthday = monthOfBirthday)
        return clientRepository.setBirthday(client)
    }
}
