/*
 * Describes one product swap inside a combo, along with display names and the swap's price
 * difference. There are three ways to build one. The primary constructor takes every value. The
 * secondary constructor takes the combo item id from an existing ReplacementEntity and everything
 * else from two MenuItemEntity objects. The nested factory looks every value up in a menu list.
 * Equality and hashing use only the two product ids.
 */
package domain.basic.models.cart

import domain.basic.models.items.MenuItemEntity
import domain.basic.models.menu.ComboCompositionItem
import domain.basic.models.price.PriceEntity

/**
 * для выбора Замены товаров в комбо.
 * */
class NamedReplacementEntity: ReplacementEntity {
    /// Изначальный продукт, что будет замнен на другой продукт [replaceWithProductId].
    override val replaceWhatProductId: String

    override val replaceWithProductId: String

    /**
     * Computed as the replacement price minus the original price, then passed through
     * nonNegative() on both building paths.
     */
    val priceDifference: PriceEntity

    /**
     * The factory sets an empty string when its lookup finds nothing.
     */
    val whatComboItemName: String
    val withComboItemName: String

    override val replaceWhatComboItemId: String

    constructor(
        replaceWhatComboItemId: String,
        replaceWhatProductId: String,
        replaceWithProductId: String,
        priceDifference: PriceEntity,
        whatComboItemName: String,
        withComboItemName: String,
    ) : super(replaceWhatComboItemId, replaceWhatProductId, replaceWithProductId) {
        // A val override with no initializer must be assigned in this constructor, even though the
        // same ids also go to super.
        this.replaceWhatComboItemId = replaceWhatComboItemId
        this.replaceWhatProductId = replaceWhatProductId
        this.replaceWithProductId = replaceWithProductId
        this.priceDifference = priceDifference
        this.whatComboItemName = whatComboItemName
        this.withComboItemName = withComboItemName
    }

    /**
     * Only the combo item id comes from replacementEntity; the product ids come from the two menu
     * items and can differ from it.
     */
    constructor(
        replacementEntity: ReplacementEntity,
        replaceWhatProduct: MenuItemEntity,
        replaceWithProduct: MenuItemEntity,
    ) : this(
        replaceWhatComboItemId = replacementEntity.replaceWhatComboItemId,
        replaceWhatProductId = replaceWhatProduct.productId,
        replaceWithProductId = replaceWithProduct.productId,
        priceDifference = (replaceWithProduct.priceEntity - replaceWhatProduct.priceEntity).nonNegative(),
        whatComboItemName = replaceWhatProduct.productName,
        withComboItemName = replaceWithProduct.productName,
    )

    /**
     * Ignores replaceWhatComboItemId, the names and the price. For example, swapping A for B in
     * two different combo items gives equal objects.
     */
    override fun equals(other: Any?): Boolean {
        if(other is ReplacementEntity){
            return (replaceWhatProductId == other.replaceWhatProductId && replaceWithProductId == other.replaceWithProductId)
        }else{
            // Objects that are not a ReplacementEntity use the inherited equals.
            return super.equals(other)
        }
    }

    override fun hashCode(): Int {
        // Hashes the same two ids that equals compares, so equal objects share a hash code;
        // starting from 0, the result is what.hashCode()*31 + with.hashCode().
        var hashCode = 0
        hashCode = hashCode * 31 + replaceWhatProductId.hashCode()
        hashCode = hashCode * 31 + replaceWithProductId.hashCode()
        return hashCode
    }

    companion object{
        /**
         * Builds a NamedReplacementEntity from ids alone. A lookup that finds nothing falls back
         * to a zero price or an empty name instead of throwing.
         */
        class NamedReplacementEntityFactoryByMenuItems(
            val replaceInWhatComboId: String,
            val replaceWhatComboItemId: String,
            val replaceWhatProductId: String,
            val replaceWithProductId: String,
            val menuItemEntities: List<MenuItemEntity>
        ){

            fun build(): NamedReplacementEntity{
                // Finds the combo product, whose composition holds the item being replaced.
                val MenuItemEntitiesInCombo: MenuItemEntity? = menuItemEntities.find {
                    it.productId == replaceInWhatComboId
                }

                // The original's price and name come from this composition item, not from a menu
                // entry for replaceWhatProductId.
                val comboItem: ComboCompositionItem? = MenuItemEntitiesInCombo?.comboCompositionItems?.find {
                    it.comboItemId == replaceWhatComboItemId
                }

                // The replacement's price and name come from its own top-level menu entry.
                val MenuItemEntitiesWithProductId: MenuItemEntity? = menuItemEntities.find {
                    it.productId == replaceWithProductId
                }

                val replaceWithPrice: PriceEntity = MenuItemEntitiesWithProductId?.priceEntity ?: PriceEntity(0)
                // If comboItem is missing, replaceWhatPrice is zero, so the difference is the full
                // replacement price before nonNegative().
                val replaceWhatPrice: PriceEntity = comboItem?.priceEntity ?: PriceEntity(0)
                val priceDifference: PriceEntity = (replaceWithPrice - replaceWhatPrice).nonNegative()

                val whatComboItemName = comboItem?.name ?: ""
                val withComboItemName = MenuItemEntitiesWithProductId?.productName ?: ""

                // replaceWhatProductId is passed through as given; it is not checked against the
                // composition item found above.
                return NamedReplacementEntity(
                    replaceWhatComboItemId = replaceWhatComboItemId,
                    replaceWhatProductId = replaceWhatProductId, // LHS
                    replaceWithProductId = replaceWithProductId, // RHS
                    priceDifference = priceDifference,
                    whatComboItemName = whatComboItemName,
                    withComboItemName = withComboItemName
                )
            }

        }
    }

}
