/*
 * Manages the client's delivery addresses using AddressesRepository, AuthRepository and
 * SelectedDeliveryRepository. A save first checks that delivery is possible for the street and
 * house and rejects exact duplicates. It then stores the address locally and makes it the selected
 * delivery, using the unit id from that check. Removal also clears the selection, and addresses
 * that have been ordered to are marked not searchable.
 */
package domain.impl.interactors

import common.domain.entity.Entity
import common.domain.entity.castTo
import domain.basic.interactors.AddressesInteractor
import domain.basic.models.client.ClientAddressEntity
import domain.basic.models.delivery.SelectedDeliveryTypeEntity
import domain.basic.repositories.AddressesRepository
import domain.basic.repositories.AuthRepository
import domain.basic.repositories.SelectedDeliveryRepository
import java.util.UUID

class AddressesInteractorImpl(
    private val addressesRepository: AddressesRepository,
    private val authRepository: AuthRepository,
    private val selectedDeliveryRepository: SelectedDeliveryRepository
): AddressesInteractor {

    override suspend fun getClientAddressesWithClosestUnitId(): List<Pair<ClientAddressEntity, Entity<String>>> {
        // A failed read of the cached addresses yields an empty list, not an error.
        val successClientAddresses = addressesRepository.getClientAddresses() as? Entity.Success ?: return emptyList()

        return successClientAddresses.data.map {clientAddress ->
            val checkDelivery = addressesRepository.checkDeliveryPossibility(clientAddress.streetId, clientAddress.house)
            if (checkDelivery is Entity.Success) {
                clientAddress to Entity.Success(checkDelivery.data.unitId)
            } else {
                // Any non-success is assumed to be an Error and is cast so it fits the
                // String-typed second half of the pair.
                clientAddress to (checkDelivery as Entity.Error).castTo()
            }
        }
    }

    /**
     * Scans the cached list with addressEquals. A failed read returns false, so it never blocks a
     * save.
     */
    private fun checkToDuplicate(clientAddressEntity: ClientAddressEntity): Boolean {
        val clientAddressesSuccess = addressesRepository.getClientAddresses() as? Entity.Success ?: return false
        val clientAddresses = clientAddressesSuccess.data

        return clientAddresses.any { it.addressEquals(clientAddressEntity) }
    }

    /**
     * Same scan using addressAbsoluteEquals. A true result makes saveAddress reject the address.
     */
    private fun checkToAbsoluteDuplicate(clientAddressEntity: ClientAddressEntity): Boolean {
        val clientAddressesSuccess = addressesRepository.getClientAddresses() as? Entity.Success ?: return false
        val clientAddresses = clientAddressesSuccess.data

        return clientAddresses.any { it.addressAbsoluteEquals(clientAddressEntity) }
    }

    override suspend fun loadClientAddresses(): Entity<List<ClientAddressEntity>> {
        // A blank token returns an empty success list without calling the repository.
        if (authRepository.getToken().isBlank()) {
            return Entity.Success(listOf<ClientAddressEntity>())
        }

        return addressesRepository.loadClientAddresses()
    }

    override suspend fun saveAddress(clientAddressEntity: ClientAddressEntity): Entity<Unit> {
        val checkDelivery = addressesRepository.checkDeliveryPossibility(clientAddressEntity.streetId, clientAddressEntity.house)

        if (checkDelivery !is Entity.Success) return (checkDelivery as Entity.Error).castTo()
        var resultAddressEntity = clientAddressEntity

        // An empty id marks a new address, which gets a random UUID and hasOrdered reset to false
        // before it is stored.
        if (resultAddressEntity.id.isEmpty()) {
            if (checkToAbsoluteDuplicate(resultAddressEntity)) return Entity.Error.BadWorkException("Такой адрес уже существует")
            resultAddressEntity = resultAddressEntity.copy(id = UUID.randomUUID().toString(), hasOrdered = false)
            addressesRepository.saveClientAddressToLocalStore(resultAddressEntity)
        }
        else { // Check edit
            val checkOldAddress = addressesRepository.getClientAddressById(resultAddressEntity.id)
            if (checkOldAddress !is Entity.Success) return (checkOldAddress as Entity.Error).castTo()
            if (checkToAbsoluteDuplicate(resultAddressEntity)) return Entity.Error.BadWorkException("Такой адрес уже существует")
            // If the edited address matches a cached one by addressEquals, the record with the
            // same id is replaced. Otherwise it is stored under a fresh UUID.
            if (checkToDuplicate(resultAddressEntity)) {
                // Can just edit exist
                addressesRepository.removeClientAddress(resultAddressEntity.id)
                addressesRepository.saveClientAddressToLocalStore(resultAddressEntity)
            } else {
                resultAddressEntity = resultAddressEntity.copy(id = UUID.randomUUID().toString())
                addressesRepository.saveClientAddressToLocalStore(resultAddressEntity)
            }
        }

        // Runs for both new and edited addresses, so every successful save makes this address the
        // selected delivery type.
        selectedDeliveryRepository.setData(
            SelectedDeliveryTypeEntity.SelectedDeliveryType(resultAddressEntity.id, checkDelivery.data.id, checkDelivery.data.unitId, resultAddressEntity)
        )

        return Entity.Success(Unit)
    }

    override suspend fun removeAddress(addressId: String, hasOrdered: Boolean): Entity<Unit> {
        addressesRepository.removeClientAddress(addressId)
        selectedDeliveryRepository.resetAddressIfSelected(addressId)
        // Addresses never ordered to stop here. Ordered ones are also flagged not searchable, and
        // the result of that call is returned.
        if (!hasOrdered) return Entity.Success(Unit)

        return addressesRepository.setClientAddressIsNotSearchable(addressId)
    }
}
