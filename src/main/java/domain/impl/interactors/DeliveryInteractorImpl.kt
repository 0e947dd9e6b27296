/*
 * Wraps the delivery and selected-delivery repositories plus the localities store to answer
 * delivery questions for the selected locality: nearest trade object, street search, a map centre,
 * working hours and loading. Several calls read the locality id from the store first and return an
 * empty result or an error when none is selected, without reaching the repository. Trade-object
 * answers read the repository's current list, so they reflect whatever the last load stored.
 */
package domain.impl.interactors

import common.domain.entity.Entity
import common.domain.entity.castTo

import domain.basic.interactors.DeliveryInteractor
import domain.basic.models.delivery.ActivityTypeEntity
import domain.basic.models.delivery.Coordinates
import domain.basic.models.delivery.SelectedDeliveryTypeEntity
import domain.basic.models.localities.StreetEntity
import domain.basic.models.tradeObjects.TradeObjectEntity
import domain.basic.models.tradeObjects.WorkingPeriodEntity
import domain.basic.repositories.DeliveryRepository
import domain.basic.repositories.SelectedDeliveryRepository

import kotlinx.coroutines.flow.Flow

import localStore.base.stores.LocalitiesStore

class DeliveryInteractorImpl(
    private val deliveryRepository: DeliveryRepository,
    private val selectedDeliveryRepository: SelectedDeliveryRepository,
    private val localitiesStore: LocalitiesStore
) : DeliveryInteractor {

    override val tradeObjectsFlow: Flow<List<TradeObjectEntity>> get() {
        return deliveryRepository.getTradeObjectsFlow()
    }

    /**
     * A failed address lookup is reported as success with a null id, so callers see "no closest
     * trade object" rather than an error.
     */
    override suspend fun getClosestTradeObject(): Entity<String?> {
        return when (val clientAddress = selectedDeliveryRepository.getSelectedClientAddressForDelivery()) {
            is Entity.Success -> {
                Entity.Success(
                    clientAddress.data?.deliveryTradeObjectId
                )
            }
            is Entity.Error -> Entity.Success(null)
        }
    }

    override suspend fun getStreets(text: String): Entity<List<StreetEntity>> {
        // With no selected locality or empty search text, an empty list is returned and the
        // repository is not queried.
        val localityId = localitiesStore.selectedLocalityId ?: return Entity.Success(emptyList())
        return if (text.isEmpty()) {
            Entity.Success(emptyList())
        } else {
            deliveryRepository.getStreets(localityId, text)
        }
    }

    /**
     * Returns the centre of the bounding box around all trade objects, e.g. latitudes 55.0 and
     * 56.0 give 55.5. An empty list makes all four bounds null, so the result is null.
     */
    override val localityCoordinates: Coordinates? get() {
        val tradeObjects = deliveryRepository.getTradeObjects()

        val minLatitude = tradeObjects.minByOrNull {it.latitude }?.latitude
        val maxLatitude = tradeObjects.maxByOrNull { it.latitude }?.latitude
        val minLongitude = tradeObjects.minByOrNull {it.longitude }?.longitude
        val maxLongitude = tradeObjects.maxByOrNull { it.longitude }?.longitude

        if (listOf(minLatitude, maxLatitude, minLongitude, maxLongitude).any { it == null }) {
            return null
        }

        // The `!!` cannot fail because the null case returned above.
        val centralLat = (minLatitude!! + maxLatitude!!) / 2
        val centralLng = (minLongitude!! + maxLongitude!!) / 2

        return Coordinates(centralLat, centralLng)
    }

    override fun getRestaurantWorkingTime(
        activityTypeEntity: ActivityTypeEntity
    ): Entity<String> {
        // Only the selected restaurant's trade object is searched, and its first working period
        // for the given activity type supplies the display text.
        return when (val selectedRestaurant =
            selectedDeliveryRepository.getSelectedAddressForRestaurant()) {
            is Entity.Success -> {
                val selectedRestaurantId = selectedRestaurant.data?.tradeObjectId
                val activityTypes =
                    deliveryRepository.getTradeObjects()
                        .find { it.id == selectedRestaurantId }
                        ?.workingPeriodEntities?.firstOrNull { entity ->
                            entity.activityTypeEntity === activityTypeEntity
                        }
                if (activityTypes != null) {
                    Entity.Success(activityTypes.displayName)
                } else {
                    // Used both when no trade object has the selected id and when it has no period
                    // for this activity type.
                    Entity.Error.BadWorkException("Не удалось найти выбранный ресторан")
                }
            }
            is Entity.Error -> selectedRestaurant.castTo()
        }
    }

    override suspend fun loadTradeObjects(): Entity<Unit> {
        // Loading needs a selected locality; without one an error is returned and the repository
        // is not called.
        return localitiesStore.selectedLocalityId?.let {
            deliveryRepository.loadTradeObjects(it)
        } ?: Entity.Error.BadWorkException("Не удалось загрузить торговые точки")
    }

    override suspend fun loadDeliveryData(
        tradeAreaId: String,
        localityId: String
    ): Entity<Unit> {
        return deliveryRepository.loadDeliveryData(tradeAreaId, localityId)
    }
}
