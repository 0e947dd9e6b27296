/*
 * Caches active client orders in Realm, replacing the whole set in one write and reading single
 * orders back by id as an Entity result.
 */
package database.impl.datasource.activeOrders

import common.domain.entity.Entity

import database.base.datasource.ActiveClientOrderDataSource
import database.impl.datasource.BaseRealmCache
import database.models.orders.ActiveOrderDb

import io.realm.kotlin.Realm

class ActiveClientOrderDataSourceImpl(
    private val realm: Realm
) : BaseRealmCache<ActiveOrderDb>(realm), ActiveClientOrderDataSource {

    override fun setActiveOrders(orders: List<ActiveOrderDb>) {
        execute {
            it.writeBlocking {
                // Deleting all stored orders before copying keeps only the given list, and both
                // steps share one blocking write, so an empty list clears the cache.
                delete(query(ActiveOrderDb::class).find())
                orders.forEach { order -> copyToRealm(order) }
            }
        }
    }

    override fun getActiveOrderById(
        orderId: String
    ): Entity<ActiveOrderDb> {
        return try {
            val order = getSingle<ActiveOrderDb>(
                query = "id == '${orderId}'"
            )
            if (order != null) {
                Entity.Success(order)
            } else {
                // A missing order and a thrown exception give the same message-less error.
                Entity.Error.BadWorkException()
            }
        } catch (e: Exception) {
            Entity.Error.BadWorkException()
        }
    }
}
