package domain.basic.models.promocode

/**
 * The promo code the client entered and the bonus action it is tied to.
 */
data class PromocodeEntity(
    val text: String,
    val bonusActionId: String
)
