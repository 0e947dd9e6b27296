/*
 * Keeps a single FiltersDb record in Realm and exposes it both as a one-shot read and as a Flow.
 * Both read paths fall back to a new FiltersDb when nothing is stored. Writes go through the
 * inherited execute and deleteAndInsert. Any exception becomes Entity.Error.BadWorkException. The
 * second setFilters overload first restores isChecked values from a map keyed by filter id, then
 * saves.
 */
package database.realm.impl.menu

import common.domain.entity.Entity
import database.realm.base.FiltersRealmDataSource
import database.realm.impl.BaseRealmCache
import database.realm.models.filters.FiltersDb
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class FiltersRealmDataSourceImpl(private val realm: Realm) :
    BaseRealmCache<FiltersDb>(realm), FiltersRealmDataSource {

    override fun getFilters(): FiltersDb {
        var filtersDb: FiltersDb? = null
        execute { realm ->
            filtersDb = realm.query<FiltersDb>()
                .first()
                .find()
                ?.copyFromRealm()
        }
        // Callers always get a FiltersDb, never null.
        return filtersDb ?: FiltersDb()
    }

    override fun getFiltersFlow(): Flow<FiltersDb> {
        // The flow emits again whenever the query results change, and it maps an empty result to a
        // default FiltersDb.
        return realm.query<FiltersDb>()
            .asFlow()
            .map { results ->
                results.list.firstOrNull() ?: FiltersDb()
            }
    }

    override fun setFilters(filters: FiltersDb): Entity<Unit> {
        return try {
            execute(deleteAndInsert(filters))
            Entity.Success(Unit)
        } catch (e: Exception) {
            Entity.Error.BadWorkException(e.message.orEmpty())
        }
    }

    override fun setFilters(
        filters: FiltersDb,
        previousFilters: Map<String, Boolean>,
    ): Entity<Unit> {
        // Carry over the checked state of filters that were already known
        filters.productFilters.toList().forEach {
            // With previousFilters = {"a" to true}, the filter with id "a" becomes checked.
            // Filters whose ids are not in the map keep their incoming isChecked.
            if (previousFilters.keys.contains(it.id)) it.isChecked =
                previousFilters[it.id] ?: false
        }
        // This replaces productFilters with a new RealmList that holds the same elements in the
        // same order.
        filters.productFilters = realmListOf(*filters.productFilters.toTypedArray())
        return try {
            execute(deleteAndInsert(filters))
            Entity.Success(Unit)
        } catch (e: Exception) {
            Entity.Error.BadWorkException(e.message.orEmpty())
        }
    }
}
