/*
 * Holds one order's details as a serializable value, with state as its only mutable field, so
 * state can change after creation.
 */
package domain.basic.models.orders

import domain.basic.models.price.PriceEntity
import domain.basic.models.types.orders.OrderState
import domain.basic.models.types.orders.OrderTypeEntity
import java.io.Serializable
import org.joda.time.DateTime

data class Order(
    val id: String,
    val number: Long,
    val receiptDate: DateTime,
    val receiptDateTimeUTC: DateTime,
    val clientAddress: String,
    val priceEntity: PriceEntity,
    val type: OrderTypeEntity,
    var state: OrderState,
    val readinessTime: DateTime?
) : Serializable
