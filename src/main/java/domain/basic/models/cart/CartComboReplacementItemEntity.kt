/*
 * Describes swapping the product inside one combo item for another product, with an optional price
 * difference. The target product is a var, so it can be changed after the object is created.
 */
package domain.basic.models.cart

import domain.basic.models.price.PriceEntity

class CartComboReplacementItemEntity(
    val replaceWhatComboItemId: String,
    val replaceWhatProductId: String,
    val priceDifference: PriceEntity?,
    replaceWithProductId: String,
) {
    var replaceWithProductId = replaceWithProductId

    /**
     * Equality uses only the two product ids, so replaceWhatComboItemId and priceDifference are
     * ignored; hashCode uses the same two ids, so reassigning replaceWithProductId changes the
     * hash.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is CartComboReplacementItemEntity) {
            replaceWhatProductId == other.replaceWhatProductId
                    && replaceWithProductId == other.replaceWithProductId
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        var result = replaceWhatProductId.hashCode()
        result = 31 * result + replaceWithProductId.hashCode()
        return result
    }
}
