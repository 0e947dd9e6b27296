package domain.basic.models.items

import domain.basic.models.cart.ReplacementEntity
import domain.basic.models.cart.replacementCost
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.menu.ProductCategory
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import org.joda.time.DateTime
import kotlin.math.max

data class CartItemEntity(
    override val productId: String,
    override val productName: String,
    override val priceEntity: PriceEntity,
    override val productCategory: ProductCategory,
    override val weight: String?,
    override val size: String?,
    override val menuItemProductGroupName: String?,

    val isChecked: Boolean = false,
    val priceByMenuEntity: PriceEntity,
    val dateTimeOfAdd: DateTime,
    val imageSrc: String,
    val comboReplacements: ImmutableList<ReplacementEntity>,
    val specificity: String,
    val isGift: Boolean,
    val appliedBonusActionId: String?,
    val appliedBonusActionEffect: String?,
    val isServing: Boolean,
    val isInCart: Boolean,
    val maxGiftItemAmount: Int = 0,
    val childItems: ImmutableList<OrderItemEntity>,
    val amount: Int = 1
) : ItemEntity(
    productId,
    productName,
    priceEntity,
    productCategory,
    weight,
    size,
    menuItemProductGroupName
) {

    /**
     * Unlike the menu total, an amount of 0 yields a zero total here.
     */
    fun getTotalPrice(): PriceEntity {
        return priceEntity * amount
    }

    /**
     * max(1, amount) prices a zero or negative amount as one unit. Replacement cost is added per
     * unit: a menu price of 300 plus replacements of 50 at amount 2 gives 700.
     */
    fun getTotalPriceByMenu(): PriceEntity {
        return (priceByMenuEntity + comboReplacements.replacementCost()) * max(1, amount)
    }

    /**
     * Logs the child count rather than the child items, and leaves prices out.
     */
    override fun toString(): String {
        return "CartItem(" +
                "productId='$productId', " +
                "productCategory='$productCategory', " +
                "productName='$productName', " +
                "isServing=$isServing, " +
                "isInCart=$isInCart, " +
                "childItemsSize=${childItems.size})"
    }

    /**
     * Hashes only productId, replacements, bonus action, price and gift flag. Two lines differing
     * only in amount, check state, add time or children hash equal.
     */
    fun justItemHashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + comboReplacements.hashCode()
        result = 31 * result + (appliedBonusActionId?.hashCode() ?: 0)
        result = 31 * result + priceEntity.hashCode()
        result = 31 * result + isGift.hashCode()
        return result
    }

    /**
     * Builds a fresh line: amount 1, added now, not a gift, not checked, not in the cart. The
     * given price may differ from the menu price, which is kept in priceByMenuEntity.
     */
    constructor(
        menuItemEntity: MenuItemEntity,
        priceEntity: PriceEntity,
        replacements: List<ReplacementEntity>
    ) : this(
        productId = menuItemEntity.productId,
        productName = menuItemEntity.productName,
        priceEntity = priceEntity,
        priceByMenuEntity = menuItemEntity.priceEntity,
        dateTimeOfAdd = DateTime.now(),
        productCategory = menuItemEntity.productCategory,
        imageSrc = menuItemEntity.largeImageSrc,
        comboReplacements = replacements.toImmutableList(),
        specificity = menuItemEntity.specificity,
        isGift = false,
        appliedBonusActionEffect = null,
        appliedBonusActionId = null,
        isServing = false,
        amount = 1,
        childItems = persistentListOf(),
        isChecked = false,
        isInCart = false,
        weight = menuItemEntity.weight,
        size = menuItemEntity.size,
        menuItemProductGroupName = menuItemEntity.menuItemProductGroupName,
    )

}
