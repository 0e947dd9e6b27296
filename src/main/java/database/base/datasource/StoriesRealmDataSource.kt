/*
 * Public contract where stories are written as a list but read only as a Flow.
 */
package database.base.datasource

import database.models.stories.StoryItemDb

import kotlinx.coroutines.flow.Flow

interface StoriesRealmDataSource {
    fun getStories(): Flow<List<StoryItemDb>>
    fun setStories(stories: List<StoryItemDb>)
}
