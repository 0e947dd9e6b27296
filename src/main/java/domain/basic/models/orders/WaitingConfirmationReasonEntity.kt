/*
 * Lists the two reasons an order may await confirmation.
 */
package domain.basic.models.orders

enum class WaitingConfirmationReasonEntity {
    BY_CALL_CENTER_OPERATOR,
    FROM_BANK,
}
