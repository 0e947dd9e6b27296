/*
 * Holds the saved order data in Realm, reading it through get and reporting writes as an Entity
 * result.
 */
package database.impl.datasource.cart

import common.domain.entity.Entity

import database.base.datasource.SaveOrderDataDataSource
import database.impl.datasource.BaseRealmCache
import database.models.cart.SaveOrderDataDb

import io.realm.kotlin.Realm

class SaveOrderDataDataSourceImpl(
    private val realm: Realm
) : BaseRealmCache<SaveOrderDataDb>(realm), SaveOrderDataDataSource {

    override fun getData(): SaveOrderDataDb? {
        return get()
    }

    override fun setData(data: SaveOrderDataDb): Entity<Unit> {
        return try {
            execute(deleteAndInsert(data))

            Entity.Success(Unit)
        } catch (e: Exception) {
            // Any failure becomes a BadWorkException with the exception message, or an empty
            // string when there is none.
            Entity.Error.BadWorkException(e.message.orEmpty())
        }
    }
}
