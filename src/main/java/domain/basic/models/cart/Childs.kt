/*
 * Holds one child product entry: its id, name, number, price and optional weight.
 */
package domain.basic.models.cart

import domain.basic.models.price.PriceEntity

data class Childs(
    val productId: String,
    val productName: String,
    val number: Int,
    val priceEntity: PriceEntity,
    val weight: String?
)
