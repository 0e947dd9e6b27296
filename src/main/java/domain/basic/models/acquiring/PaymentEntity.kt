/*
 * Outcome of a payment request: success, transaction id, cardholder authentication flag, form URL
 * and error text.
 */
package domain.basic.models.acquiring

data class PaymentEntity(
    val isSuccess: Boolean,
    val transactionId: String,
    val isNeedAuthenticationCardholder: Boolean,
    val formUrl: String,
    val errorMessage: String
)
