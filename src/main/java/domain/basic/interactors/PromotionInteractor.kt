/*
 * Declares stories exposed as a flow and a suspend call that loads stories for a locality id.
 */
package domain.basic.interactors

import common.domain.entity.Entity
import domain.basic.models.stories.StoryEntity
import kotlinx.coroutines.flow.Flow

interface PromotionInteractor {

    val stories: Flow<List<StoryEntity>>

    suspend fun loadStories(localityId: String): Entity<Unit>
}
