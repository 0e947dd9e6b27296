/*
 * Mutable client record with name, optional birthday day and month, push token and optional bound
 * cards.
 */
package domain.basic.models.client

data class ClientEntity(
    val id: String,
    var clientName: String,
    var dayOfBirthday: Int?,
    var monthOfBirthday: Int?,
    var pushToken: String,
    var cardsBank: List<SberbankBindingEntity>?
) {
    /**
     * True when the push token is empty or holds only whitespace.
     */
    val isHmsTokenEmptyOrBlank: Boolean

        get() = (pushToken.isEmpty() || pushToken.isBlank())
}
