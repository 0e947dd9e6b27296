/*
 * Keeps a single SaveOrderDataDb record in Realm. Reading it gives null when none is stored, and
 * writing goes through the base cache helpers.
 */
package database.realm.impl.cart

import common.domain.entity.Entity
import database.realm.base.SaveOrderDataDataSource
import database.realm.impl.BaseRealmCache
import database.realm.models.cart.SaveOrderDataDb
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query

class SaveOrderDataDataSourceImpl(
    private val realm: Realm
) : BaseRealmCache<SaveOrderDataDb>(realm),
    SaveOrderDataDataSource {

    override fun getData(): SaveOrderDataDb? {
        var realmResult: SaveOrderDataDb? = null
        execute {
            realmResult = it.query<SaveOrderDataDb>().first().find()?.copyFromRealm()
        }
        return realmResult
    }

    override fun setData(data: SaveOrderDataDb): Entity<Unit> {
        return try {
            execute(deleteAndInsert(data))
            Entity.Success(Unit)
        } catch (e: Exception) {
            // Any failure while writing becomes a BadWorkException that carries the exception
            // message, or an empty string when the exception has none.
            Entity.Error.BadWorkException(e.message.orEmpty())
        }

    }


}
