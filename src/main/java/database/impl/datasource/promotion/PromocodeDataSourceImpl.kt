/*
 * Keeps a promocode record in Realm and offers it as a one-shot lookup, a live flow and a replace
 * operation, each wrapped in an Entity result. Both reads take the first object from a query that
 * matches every stored promocode, and writes go through the base cache's deleteAndInsert.
 */
package database.impl.datasource.promotion

import common.domain.entity.Entity
import database.base.datasource.PromocodeDataSource
import database.impl.datasource.BaseRealmCache
import database.models.promocode.PromocodeDb
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PromocodeDataSourceImpl(
    val realm: Realm
) : BaseRealmCache<PromocodeDb>(realm), PromocodeDataSource {

    override fun getData(): Entity<PromocodeDb> {
        var promocode: PromocodeDb? = null
        execute {
            // copyFromRealm gives an unmanaged copy, so the object can still be read after the
            // block that ran the query has finished.
            promocode = it.query<PromocodeDb>("TRUEPREDICATE").first().find()?.copyFromRealm()
        }
        return if (promocode != null) {
            Entity.Success(promocode!!)
        } else {
            Entity.Error.BadWorkException("promocode not found")
        }
    }

    override fun getDataFlow(): Flow<Entity<PromocodeDb>> {
        return realm.query(PromocodeDb::class, "TRUEPREDICATE").find()
            .asFlow()
            .map {
                // An empty result, such as before any setData call, is emitted as an error value
                // and the flow keeps running.
                if (it.list.isEmpty()) {
                    Entity.Error.BadWorkException("promocode not found")
                } else {
                    Entity.Success(it.list.first())
                }
            }
    }

    override fun setData(data: PromocodeDb): Entity<Unit> {
        return try {
            deleteAndInsert(data)
            Entity.Success(Unit)
        } catch (ex: Exception) {
            Entity.Error.BadWorkException("promocode change exception")
        }
    }
}
