/*
 * Describes a bound card by binding id, masked number, integer expiry and card network.
 */
package domain.basic.models.acquiring

data class PaymentBindingEntity(
    val bindingId: String,
    val maskedPan: String,
    val expiryDate: Int,
    val paymentSystemEntity: PaymentSystemEntity
)
