/*
 * Reads and replaces the LocalityDb records kept in a Realm database, with each operation run
 * through the inherited execute block. Reads return objects copied out of Realm with
 * copyFromRealm, so the caller gets unmanaged copies. A write removes every stored locality and
 * then inserts the given list, both inside one blocking write transaction.
 */
package database.realm.impl.localities

import common.domain.entity.Entity
import database.realm.base.LocalitiesRealmDataSource
import database.realm.impl.BaseRealmCache
import database.realm.models.localities.LocalityDb
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query

class LocalitiesRealmDataSourceImpl(private val realm: Realm) : BaseRealmCache<LocalityDb>(realm),
    LocalitiesRealmDataSource {

    override fun getLocalities(): List<LocalityDb> {
        val localityList = mutableListOf<LocalityDb>()
        execute { realm ->
            val realmArray = realm.query<LocalityDb>().find()
            // The results are copied before the list is returned, so the caller never holds live
            // query results.
            localityList.addAll(realmArray.copyFromRealm())
        }
        return localityList
    }


    override fun setLocalities(localities: List<LocalityDb>): Entity<Unit> {
        return try {
            execute { realm ->
                realm.writeBlocking {
                    // Deleting and inserting in the same writeBlocking transaction replaces the
                    // whole set at once; an empty list leaves no localities stored.
                    val localitiesToDelete = query<LocalityDb>().find()
                    delete(localitiesToDelete)
                    localities.forEach(::copyToRealm)
                }
            }
            Entity.Success(Unit)
        } catch (e: Exception) {
            // A null exception message becomes an empty string.
            Entity.Error.BadWorkException(e.message.orEmpty())
        }
    }

    override fun getLocalityById(localityId: String): LocalityDb? {
        // The $0 placeholder is bound to localityId as a query argument.
        val query = "id == $0"
        var locality: LocalityDb? = null
        execute { realm ->
            locality = realm.query<LocalityDb>(query, localityId)
                .first()
                .find()
                ?.copyFromRealm()
        }
        // Stays null when no locality has a matching id.
        return locality
    }

}
