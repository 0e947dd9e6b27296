/*
 * Holds a saved card's binding identifier and masked number, the same shape as
 * ClientCardBankEntity.
 */
package domain.basic.models.acquiring

data class ClientCardEntity(
    val bindingId: String,
    val maskedPan: String
)
