/*
 * Lists the two recognized causes for cancelling an order.
 */
package domain.basic.models.orders

enum class CancellationReasonEntity {
    BY_CALL_CENTER_OPERATOR,
    FROM_BANK,
}
