/*
 * Persists localities in Realm: reads return unmanaged copies detached from the realm, and
 * setLocalities replaces the whole stored set in one blocking write, all through the inherited
 * execute block.
 */
package database.impl.datasource.localities

import common.domain.entity.Entity
import database.base.datasource.LocalitiesRealmDataSource
import database.impl.datasource.BaseRealmCache
import database.models.localities.LocalityDb
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm

class LocalitiesRealmDataSourceImpl(
    private val realm: Realm,
) : LocalitiesRealmDataSource, BaseRealmCache<LocalityDb>(realm) {
    override fun getLocalities(): List<LocalityDb> {
        val result = arrayListOf<LocalityDb>()
        execute {
            // Copies go into a local list, so an empty list comes back when nothing is stored.
            it.query(LocalityDb::class).find().copyFromRealm().also(result::addAll)
        }
        return result
    }

    override fun setLocalities(localities: List<LocalityDb>): Entity<Unit> {
        return try {
            execute {
                it.writeBlocking {
                    // Old rows are deleted first, so an empty input leaves no localities; an
                    // exception inside writeBlocking cancels the whole transaction.
                    delete(query(LocalityDb::class).find())
                    localities.forEach { localityDb ->
                        copyToRealm(localityDb)
                    }
                }
            }
            Entity.Success(Unit)
        } catch (e: Exception) {
            return Entity.Error.BadWorkException(e.message.orEmpty())
        }
    }

    override fun getLocalityById(localityId: String): LocalityDb? {
        var result: LocalityDb? = null
        execute {
            // The id is bound as a query argument, and first() yields at most one match or null.
            val objects = it.query(LocalityDb::class, "id == $0", localityId).first().find()
            result = if (objects != null) {
                objects.copyFromRealm()
            } else {
                null
            }
        }
        return result
    }
}
