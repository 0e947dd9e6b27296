/*
 * Pairs a card binding identifier with its masked card number as immutable data.
 */
package domain.basic.models.acquiring

data class ClientCardBankEntity(
    val bindingId: String,
    val maskedPan: String
)
