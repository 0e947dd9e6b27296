/*
 * Gives locality operations that mostly delegate to LocalitiesRepository. Switching the locality
 * also clears the data that depends on it: the menu cache, stories, the cart and the selected
 * delivery. It then updates the stored id and the trade area store. Delivery data is loaded for
 * whichever locality the repository reports as selected at call time.
 */
package domain.impl.interactors

import common.domain.entity.Entity
import common.domain.entity.castTo

import domain.basic.interactors.LocalitiesInteractor
import domain.basic.models.localities.LocalityEntity
import domain.basic.repositories.CartHolderInMemory
import domain.basic.repositories.DeliveryRepository
import domain.basic.repositories.LocalitiesRepository
import domain.basic.repositories.MenuRepository
import domain.basic.repositories.PromotionRepository
import domain.basic.repositories.SelectedDeliveryRepository

import kotlin.Unit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

import localStore.base.stores.TradeAreaStore

class LocalitiesInteractorImpl constructor(
    private val localityRepository: LocalitiesRepository,
    private val cartHolderInMemory: CartHolderInMemory,
    private val menuRepository: MenuRepository,
    private val tradeAreaStore: TradeAreaStore,
    private val selectedDeliveryRepository: SelectedDeliveryRepository,
    private val deliveryRepository: DeliveryRepository,
    private val promotionRepository: PromotionRepository
) : LocalitiesInteractor {
    override suspend fun loadLocalities(): Entity<Unit> =
        localityRepository.loadLocalities()

    override val selectedLocality: Entity<LocalityEntity> get() =
        localityRepository.getSelectedLocality()

    /**
     * distinctUntilChanged drops a value equal to the one just emitted, so collectors react only
     * to real changes.
     */
    override val selectedLocalityFlow: Flow<Entity<LocalityEntity>> get() =
        localityRepository.loadLocalitiesFlow().distinctUntilChanged()

    override val localities: List<LocalityEntity> get() =
        localityRepository.getLocalities()

    /**
     * The locality-dependent caches are cleared before the new id and trade area are stored; this
     * call always returns Success.
     */
    override fun setSelectedLocality(localityEntity: LocalityEntity): Entity<Unit> {
        menuRepository.clearMenuCache()
        promotionRepository.clearStories()
        cartHolderInMemory.createEmptyCart()
        selectedDeliveryRepository.resetData()

        localityRepository.setSelectedLocality(localityEntity.id)
        tradeAreaStore.tradeAreaId = localityEntity.tradeAreaId
        return Entity.Success(Unit)
    }

    /**
     * Reads selectedLocality anew on each call instead of caching it; an Error is cast to
     * Entity<Unit> and returned unchanged.
     */
    override suspend fun loadDeliveryData(): Entity<Unit> = when (val locality = selectedLocality) {
        is Entity.Success -> {
            deliveryRepository.loadDeliveryData(locality.data.tradeAreaId, locality.data.id)
        }
        is Entity.Error -> locality.castTo()
    }
}
