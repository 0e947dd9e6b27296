/*
 * Order history queries: active orders, finished orders paged by start index and page size, and
 * one order's details by id.
 */
package domain.basic.repositories

import common.domain.entity.Entity
import domain.basic.models.orders.OrderDetailsEntity

interface OrdersRepository {
    suspend fun getActiveOrder(): Entity<List<OrderDetailsEntity>>
    suspend fun getFinishedOrders(startIndex: Int, pageSize: Int): Entity<List<OrderDetailsEntity>>
    suspend fun getOrderDetailsById(orderId: String): Entity<OrderDetailsEntity>
}
