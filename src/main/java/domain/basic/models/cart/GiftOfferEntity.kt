/*
 * Pairs a product id with a maximum count of free units.
 */
package domain.basic.models.cart

data class GiftOfferEntity(
    val productId: String,
    val maxFreeProductCount: Int,
)
