/*
 * Stores the client's active orders as a whole list and reads one back by order id, wrapped in
 * Entity.
 */
package database.realm.base

import common.domain.entity.Entity
import database.realm.models.orders.ActiveOrderDb

interface ActiveClientOrderDataSource {
    fun setActiveOrders(orders: List<ActiveOrderDb>)
    fun getActiveOrderById(orderId: String): Entity<ActiveOrderDb>
}
