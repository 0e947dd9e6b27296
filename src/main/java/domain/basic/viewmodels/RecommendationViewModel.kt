/*
 * Holds a recommended product; its price is kept as a ready string.
 */
package domain.basic.viewmodels

class RecommendationViewModel(
    val productId: String,
    val productImageSrc: String,
    val name: String,
    val description: String,
    val price: String
)
