/*
 * Passes promotion calls straight to PromotionRepository: loadStories starts a load for one
 * locality and reports only success or error, and stories exposes the repository's flow.
 */
package domain.impl.interactors

import common.domain.entity.Entity

import domain.basic.interactors.PromotionInteractor
import domain.basic.models.stories.StoryEntity
import domain.basic.repositories.PromotionRepository

import kotlinx.coroutines.flow.Flow

class PromotionInteractorImpl(private val promotionRepository: PromotionRepository) :
    PromotionInteractor {
    override suspend fun loadStories(localityId: String): Entity<Unit> {
        return promotionRepository.loadStories(localityId = localityId)
    }

    /**
     * The getter calls getStories on each access rather than caching a flow.
     */
    override val stories: Flow<List<StoryEntity>> get() {
        return promotionRepository.getStories()
    }
}
