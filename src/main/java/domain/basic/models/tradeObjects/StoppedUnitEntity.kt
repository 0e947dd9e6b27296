/*
 * Holds one stop entry for given order types: start time, expected end time and a delayed-only
 * flag.
 */
package domain.basic.models.tradeObjects

import domain.basic.models.types.orders.OrderTypeEntity
import org.joda.time.DateTime

class StoppedUnitEntity(
    val beginDateTime: DateTime,
    val expectedDateTime: DateTime,
    val orderTypeEntities: List<OrderTypeEntity>,
    val onlyDelayedOrder: Boolean
)
