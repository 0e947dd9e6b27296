/*
 * Stores story items; the getter returns a Flow, not a snapshot list.
 */
package database.realm.base

import database.realm.models.stories.StoryItemDb
import kotlinx.coroutines.flow.Flow

interface StoriesRealmDataSource {
    fun setStories(stories: List<StoryItemDb>)
    fun getStories(): Flow<List<StoryItemDb>>
}
