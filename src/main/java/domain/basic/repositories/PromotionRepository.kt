/*
 * Covers stories for a locality and a promo code. Only loadStories and checkPromocode suspend. The
 * promo code can be edited as text, read as Entity or as a Flow of Entity, and cleaned.
 */
package domain.basic.repositories

import common.domain.entity.Entity
import domain.basic.models.promocode.PromocodeEntity
import domain.basic.models.stories.StoryEntity
import kotlinx.coroutines.flow.Flow

interface PromotionRepository {
    suspend fun loadStories(localityId: String): Entity<Unit>
    fun getStories(): Flow<List<StoryEntity>>
    fun clearStories(): Entity<Unit>

    suspend fun checkPromocode(promocode: String): Entity<Unit>
    fun editPromocode(promocodeText: String): Entity<Unit>
    fun getPromocode(): Entity<PromocodeEntity>
    fun getPromocodeFlow(): Flow<Entity<PromocodeEntity>>
    fun cleanPromocode(): Entity<Unit>
}
