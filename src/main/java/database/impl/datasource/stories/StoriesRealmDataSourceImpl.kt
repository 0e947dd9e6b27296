/*
 * Stores story items in Realm by replacing the whole set, and streams the current list as a flow
 * that emits again when the stored stories change.
 */
package database.impl.datasource.stories

import database.base.datasource.StoriesRealmDataSource
import database.impl.datasource.BaseRealmCache
import database.models.stories.StoryItemDb
import io.realm.kotlin.Realm
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class StoriesRealmDataSourceImpl(
    private val realm: Realm
) : BaseRealmCache<StoryItemDb>(realm), StoriesRealmDataSource {

    override fun setStories(stories: List<StoryItemDb>) {
        execute { realm ->
            realm.writeBlocking {
                // Deleting every stored story in the same write transaction before copying the new
                // ones leaves exactly the given list stored, and an empty list clears all stories.
                this.delete(this.query(StoryItemDb::class, "TRUEPREDICATE").find())
                stories.forEach {
                    this.copyToRealm(it)
                }
            }
        }
    }

    override fun getStories(): Flow<List<StoryItemDb>> {
        return realm.query(StoryItemDb::class, "TRUEPREDICATE")
            .find()
            .asFlow()
            .map { stories ->
                stories.list
            }
    }
}
