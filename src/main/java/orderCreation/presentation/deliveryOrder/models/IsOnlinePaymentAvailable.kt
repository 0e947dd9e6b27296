/*
 * Three-valued online payment availability, where Unknown is kept apart from both Available and
 * NotAvailable.
 */
package orderCreation.presentation.deliveryOrder.models

enum class IsOnlinePaymentAvailable {
    Available,
    NotAvailable,
    Unknown
}
