/*
 * Replaces and reads the locally stored active orders in Realm. The by-id lookup returns an
 * Entity, so callers get Success or BadWorkException instead of a thrown exception.
 */
package database.realm.impl.activeOrders

import common.domain.entity.Entity
import database.realm.base.ActiveClientOrderDataSource
import database.realm.impl.BaseRealmCache
import database.realm.models.orders.ActiveOrderDb
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query

class ActiveClientOrderDataSourceImpl(
    private val realm: Realm
) : BaseRealmCache<ActiveOrderDb>(realm),
    ActiveClientOrderDataSource {

    override fun setActiveOrders(orders: List<ActiveOrderDb>) {
        execute {
            // Deleting the old orders and inserting the new ones share one write transaction. The
            // stored set therefore becomes exactly the given list, and an empty list clears it.
            it.writeBlocking {
                delete(query(ActiveOrderDb::class).find())
                orders.forEach {
                    copyToRealm(it)
                }
            }
        }
    }

    override fun getActiveOrderById(orderId: String): Entity<ActiveOrderDb> {
        return try {
            // The id is passed as a query argument instead of being spliced into the query text
            val query = "id == \$0"
            var realmResult: ActiveOrderDb? = null
            execute {
                // copyFromRealm detaches the match so it stays usable outside the lambda. first()
                // keeps a single object if several share the id.
                realmResult = it.query<ActiveOrderDb>(query, orderId).first().find()?.copyFromRealm()
            }
            realmResult?.let {
                Entity.Success(it)
            } ?: Entity.Error.BadWorkException()
        } catch (e: Exception) {
            Entity.Error.BadWorkException()
        }
    }
}
