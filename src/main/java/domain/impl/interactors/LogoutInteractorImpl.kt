/*
 * Handles logging out and deleting the current client's account, and both paths end in the same
 * local wipe of client data. logOut signs out through the auth repository and then wipes
 * unconditionally. deleteAccount first matches the entered phone against the stored one, then asks
 * the server to delete the account, and wipes local data only once deletion is confirmed or
 * inferred. The repositories are shared state that clearAllClientData resets in a fixed order.
 */
package domain.impl.interactors

import common.domain.entity.Entity
import common.domain.responseStatuses.ResponseCodeStatus

import domain.basic.interactors.LogoutInteractor
import domain.basic.repositories.AddressesRepository
import domain.basic.repositories.AuthRepository
import domain.basic.repositories.CartHolderInMemory
import domain.basic.repositories.ClientRepository
import domain.basic.repositories.FavouriteProductsRepository
import domain.basic.repositories.LocalitiesRepository
import domain.basic.repositories.SelectedDeliveryRepository

class LogoutInteractorImpl(
    private val authRepository: AuthRepository,
    private val clientRepository: ClientRepository,
    private val addressesRepository: AddressesRepository,
    private val localitiesRepository: LocalitiesRepository,
    private val selectedDeliveryRepository: SelectedDeliveryRepository,
    private val cartHolderInMemory: CartHolderInMemory,
    private val favouriteProductsRepository: FavouriteProductsRepository
) : LogoutInteractor {

    /**
     * The result of authRepository.logOut is not inspected, so this always reports Success once
     * the local wipe finishes without throwing.
     */
    override suspend fun logOut(): Entity<Unit> {
        authRepository.logOut()
        clearAllClientData()
        return Entity.Success(Unit)
    }

    override suspend fun deleteAccount(phone: String): Entity<Unit> {
        // The comparison uses the stored phone without its prefix, so input that includes a prefix
        // goes to the wrong-phone error.
        if (phone == clientRepository.getPhone().phoneWithoutPrefix) {
            return when (val entity = authRepository.deleteAccount()) {
                is Entity.Success -> {
                    clearAllClientData()
                    Entity.Success(Unit)
                }
                is Entity.Error.ConnectionException -> {
                    // The probe runs only when a locality is selected; without one, a new
                    // connection error carrying the original message is returned.
                    val selectedLocalityId = localitiesRepository.getSelectedLocalityId()
                    if (selectedLocalityId != null) {
                        // Probe with an authorized request: an auth error means the account is already gone
                        when (val probeResult = addressesRepository.loadClientAddresses()) {
                            is Entity.Success -> Entity.Error.BadWorkException("Что-то пошло не так")
                            is Entity.Error.ServerException -> {
                                when (probeResult.responseCodeStatus) {
                                    // The account is treated as already deleted, so local data is
                                    // wiped and Success is returned as if deletion had succeeded.
                                    ResponseCodeStatus.AUTH_EXCEPTION -> {
                                        clearAllClientData()
                                        Entity.Success(Unit)
                                    }
                                    ResponseCodeStatus.OTHER_EXCEPTION,
                                    ResponseCodeStatus.IS_SUCCESSFUL_FALSE_EXCEPTION -> {
                                        Entity.Error.BadWorkException("Что-то пошло не так")
                                    }
                                }
                            }
                            is Entity.Error.ConnectionException,
                            is Entity.Error.BadWorkException -> {
                                Entity.Error.BadWorkException("Что-то пошло не так")
                            }
                        }
                    } else {
                        Entity.Error.ConnectionException(entity.message)
                    }
                }
                is Entity.Error.BadWorkException, is Entity.Error.ServerException -> {
                    // Server and bad-work errors from deletion are passed through unchanged, and
                    // local data is kept.
                    entity
                }
            }
        } else {
            return Entity.Error.BadWorkException("Неправильно введён телефон")
        }
    }

    private fun cleanClientData() {
        clientRepository.cleanClient()
        clientRepository.cleanPhone()
    }

    /**
     * The steps run in sequence, so an exception in any reset skips the later ones, including
     * token clearing.
     */
    private suspend fun clearAllClientData() {
        cleanClientData()
        cartHolderInMemory.createEmptyCart()
        addressesRepository.clearAddressesWithoutClientId()
        selectedDeliveryRepository.resetData()
        favouriteProductsRepository.resetFavoriteMenuItems()
        authRepository.clearToken()
    }
}
