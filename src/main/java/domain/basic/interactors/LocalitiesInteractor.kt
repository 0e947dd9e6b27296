/*
 * Declares the locality list, the selected locality as a value and a flow, loading calls, and a
 * synchronous selection setter that reports its outcome as Entity.
 */
package domain.basic.interactors

import common.domain.entity.Entity
import domain.basic.models.localities.LocalityEntity
import kotlinx.coroutines.flow.Flow

interface LocalitiesInteractor {

    val localities: List<LocalityEntity>

    val selectedLocality: Entity<LocalityEntity>

    val selectedLocalityFlow: Flow<Entity<LocalityEntity>>

    suspend fun loadLocalities(): Entity<Unit>

    suspend fun loadDeliveryData(): Entity<Unit>

    fun setSelectedLocality(localityEntity: LocalityEntity): Entity<Unit>
}
