/*
 * Keeps one FiltersDb record in Realm and reads it either once or as a flow, falling back to a
 * default FiltersDb so reads never yield null. Both setFilters overloads write through the
 * inherited deleteAndInsert and turn any exception into a BadWorkException with its message or an
 * empty string.
 */
package database.impl.datasource.menu

import common.domain.entity.Entity
import database.base.datasource.FiltersRealmDataSource
import database.impl.datasource.BaseRealmCache
import database.models.filters.FiltersDb
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.realmListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FiltersRealmDataSourceImpl(
    private val realm: Realm,
) : FiltersRealmDataSource, BaseRealmCache<FiltersDb>(realm) {
    override fun getFilters(): FiltersDb {
        var result: FiltersDb? = null
        execute { predicate ->
            val objects = predicate.query(FiltersDb::class, "TRUEPREDICATE").first().find()
            result = if (objects != null) {
                objects.copyFromRealm()
            } else {
                null
            }
        }
        return result ?: FiltersDb()
    }

    override fun getFiltersFlow(): Flow<FiltersDb> =
        realm.query(FiltersDb::class)
            .asFlow()
            .map {
                // Emits on each change to the results, mapping an empty result to a default
                // FiltersDb.
                it.list.firstOrNull() ?: FiltersDb()
            }

    override fun setFilters(filters: FiltersDb): Entity<Unit> = try {
        deleteAndInsert(filters)
        Entity.Success(Unit)
    } catch (e: Exception) {
        Entity.Error.BadWorkException(e.message.orEmpty())
    }

    override fun setFilters(filters: FiltersDb, previousFilters: Map<String, Boolean>): Entity<Unit> {
        val items = filters.productFilters.toMutableList()
        // Restores checked state by id: with previousFilters {a=true}, filter a becomes checked,
        // while filter b, absent from the map, keeps its own value.
        items.map { productFilterDb ->
            if (previousFilters.keys.contains(productFilterDb.id)) {
                productFilterDb.checked = previousFilters[productFilterDb.id] ?: false
            }
            Unit
        }
        filters.productFilters = realmListOf(*items.toTypedArray())
        return try {
            deleteAndInsert(filters)
            Entity.Success(Unit)
        } catch (e: Exception) {
            Entity.Error.BadWorkException(e.message.orEmpty())
        }
    }
}
