/*
 * Merges cart items into one group. The constructor adds the first item through addItem, and each
 * later addItem call raises count, adds to the price totals and records the item's position key.
 */
package domain.basic.models.cart

import domain.basic.models.price.PriceEntity

class CartItemGrouped(val item: CartItem) {

    var count = 0
        private set

    val productType: String?
        get() = item.productCategoryType

    var priceValue: PriceEntity = PriceEntity(0)
        private set

    var totalCostWithoutDiscounts: PriceEntity = PriceEntity(0)
        private set

    /**
     * Gets one key per added item, so its size always matches count.
     */
    val positionKeys: MutableList<String> = mutableListOf()

    init {
        addItem(item)
    }

    fun addItem(cartItem: CartItem) {
        priceValue += cartItem.priceEntity
        totalCostWithoutDiscounts += item.priceEntityByMenu.plus(cartItem.comboReplacementMarkup)
        count++
        positionKeys.add(cartItem.positionKey)
    }
}
