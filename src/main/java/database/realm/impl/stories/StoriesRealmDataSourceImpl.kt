/*
 * Keeps the stored stories list in Realm: setStories swaps the whole set in one write, and
 * getStories streams the current list on each change.
 */
package database.realm.impl.stories

import database.realm.base.StoriesRealmDataSource
import database.realm.impl.BaseRealmCache
import database.realm.models.stories.StoryItemDb

import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class StoriesRealmDataSourceImpl(
    private val realm: Realm
) : BaseRealmCache<StoryItemDb>(realm), StoriesRealmDataSource {
    override fun setStories(stories: List<StoryItemDb>) {
        execute {
            it.writeBlocking {
                // Clearing all old items before copying in the new ones, inside the same write
                // block, keeps old and new stories from mixing.
                this.delete(query(StoryItemDb::class).find())
                stories.map {
                    copyToRealm(it)
                }
            }
        }
    }

    override fun getStories(): Flow<List<StoryItemDb>> {
        return realm.query<StoryItemDb>().find().asFlow().map { list ->
            list.list
        }
    }
}
