/*
 * Runs the launch-time loading steps: loading the client for an authorized user, loading
 * localities and remembering the selected one, and loading delivery data for that selected
 * locality. loadLocalities stores the selected locality in selectedLocalityEntity, and
 * loadDeliveryData reads it, so loadLocalities must succeed first. Results come back as Entity
 * values, and repository errors are passed on through castTo.
 */
package domain.impl.interactors

import common.domain.entity.Entity
import common.domain.entity.castTo

import domain.basic.interactors.LaunchInteractor
import domain.basic.models.localities.LocalityEntity
import domain.basic.repositories.AuthRepository
import domain.basic.repositories.ClientRepository
import domain.basic.repositories.DeliveryRepository
import domain.basic.repositories.LocalitiesRepository
import domain.basic.repositories.SelectedDeliveryRepository

import kotlin.Unit

import localStore.base.stores.TradeAreaStore

class LaunchInteractorImpl(
    private val clientRepository: ClientRepository,
    private val selectedDeliveryRepository: SelectedDeliveryRepository,
    private val deliveryRepository: DeliveryRepository,
    private val localityRepository: LocalitiesRepository,
    private val authRepository: AuthRepository,
    private val tradeAreaStore: TradeAreaStore
) : LaunchInteractor {
    /**
     * Set only by loadLocalities when the selected locality is found; while it stays null,
     * loadDeliveryData returns an error.
     */
    private var selectedLocalityEntity: LocalityEntity? = null

    override suspend fun loadClient(): Entity<Unit> {
        // An unauthorized user is not a failure: it returns Success without loading or setting a
        // client.
        if (!authRepository.isAuthorized()) return Entity.Success(Unit)

        val token = authRepository.getToken()

        return when (val entity = authRepository.loadClientByToken(token)) {
            is Entity.Success -> {
                // The client is stored only on a successful load; on error the repository client
                // is left unchanged.
                clientRepository.setClient(entity.data)
                Entity.Success(Unit)
            }
            is Entity.Error -> entity.castTo()
        }
    }

    override suspend fun loadLocalities(): Entity<Unit> =
        when (val localities = localityRepository.loadLocalities()) {
            is Entity.Success -> {
                when (val locality = localityRepository.getSelectedLocality()) {
                    is Entity.Success -> {
                        selectedLocalityEntity = locality.data

                        // Publishes the selected locality's trade area to the shared store, then
                        // clears any earlier delivery selection.
                        tradeAreaStore.tradeAreaId = locality.data?.tradeAreaId
                        selectedDeliveryRepository.resetData()
                        Entity.Success(Unit)
                    }
                    else -> localities
                }
            }
            is Entity.Error -> localities.castTo()
        }


    /**
     * Uses the cached locality's tradeAreaId and id, or returns BadWorkException when no locality
     * has been cached.
     */
    override suspend fun loadDeliveryData(): Entity<Unit> = selectedLocalityEntity?.let {
        deliveryRepository.loadDeliveryData(it.tradeAreaId, it.id)
    } ?: Entity.Error.BadWorkException("Не удалось загрузить данные для доставки")
}
