/*
 * Stores and reads one promocode in Realm, returning Entity results so that a missing record or a
 * failed write comes back as Entity.Error. Reads come either as one detached copy or as a flow
 * that re-emits as the query results change.
 */
package database.realm.impl.promotion

import common.domain.entity.Entity

import database.realm.base.PromocodeDataSource
import database.realm.impl.BaseRealmCache
import database.realm.models.promocode.PromocodeDb

import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PromocodeDataSourceImpl(
    val realm: Realm
) : BaseRealmCache<PromocodeDb>(realm), PromocodeDataSource {

    override fun getData(): Entity<PromocodeDb> {
        var element: PromocodeDb? = null
        execute {
            // Takes the first stored record and detaches it with copyFromRealm so it can be used
            // outside the query; element stays null if none exists.
            it.query<PromocodeDb>().first().find()?.copyFromRealm()?.let { data ->
                element = data
            }
        }
        return element?.let {
            Entity.Success(it)
        } ?: Entity.Error.BadWorkException("promocode not found")
    }

    override fun getDataFlow(): Flow<Entity<PromocodeDb>> {
        // Only the first item of each emitted list is reported, so any extra stored promocodes are
        // ignored.
        return realm.query<PromocodeDb>().find().asFlow().map { promocodeList ->
            promocodeList.list.let { promocodes ->
                if (promocodes.isEmpty()) {
                    Entity.Error.BadWorkException("promocode not found")
                } else {
                    Entity.Success(promocodes.first())
                }
            }
        }
    }

    override fun setData(data: PromocodeDb): Entity<Unit> {
        return try {
            execute(data.deleteAndInsert())
            Entity.Success(Unit)
        } catch (e: Exception) {
            Entity.Error.BadWorkException("promocode change exception")
        }
    }
}
