/*
 * Keeps the localities and which one is selected. Selection is set by id. The selected id is a
 * String?, so callers must handle null.
 */
package domain.basic.repositories

import common.domain.entity.Entity
import domain.basic.models.localities.LocalityEntity
import kotlinx.coroutines.flow.Flow

interface LocalitiesRepository {
    fun getSelectedLocality(): Entity<LocalityEntity>
    fun getLocalities(): List<LocalityEntity>
    suspend fun loadLocalities(): Entity<Unit>
    fun getSelectedLocalityId(): String?
    fun loadLocalitiesFlow(): Flow<Entity<LocalityEntity>>
    fun setSelectedLocality(localityEntityId: String)
}
