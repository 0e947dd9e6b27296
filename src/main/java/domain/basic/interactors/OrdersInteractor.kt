/*
 * Declares order operations returning Entity: details and state by order id, active orders, client
 * history paged by start index and size, reading and saving a rating, plus a synchronous URL
 * check.
 */
package domain.basic.interactors

import common.domain.entity.Entity
import domain.basic.models.orders.OrderDetailsEntity
import domain.basic.models.orders.OrderStateEntity
import domain.basic.models.rating.RatingEntity

interface OrdersInteractor {

    suspend fun getOrderDetailsById(orderId: String): Entity<OrderDetailsEntity>

    suspend fun getOrderStateById(orderId: String, isFromPayment: Boolean): Entity<OrderStateEntity>

    suspend fun getClientOrdersHistory(startIndex: Int, pageSize: Int): Entity<out List<OrderDetailsEntity>>

    suspend fun getActiveOrder(): Entity<out List<OrderDetailsEntity>>

    suspend fun getRating(orderId: String, fromNotification: Boolean): Entity<RatingEntity>

    suspend fun saveRating(ratingEntity: RatingEntity): Entity<Unit>

    fun isSiteReference(url: String): Boolean
}
