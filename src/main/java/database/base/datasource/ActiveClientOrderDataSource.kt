/*
 * Internal contract to look up one active order by id and store a list of them.
 */
package database.base.datasource

import common.domain.entity.Entity

import database.models.orders.ActiveOrderDb

internal interface ActiveClientOrderDataSource {
    fun getActiveOrderById(orderId: String): Entity<ActiveOrderDb>
    fun setActiveOrders(orders: List<ActiveOrderDb>)
}
