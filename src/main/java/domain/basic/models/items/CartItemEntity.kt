/*
 * Models one product line in a cart and offers list operations that change line counts by
 * returning new lists built with copy, so callers must keep the returned list. Ordinary and
 * serving-parent changes match lines by justItemHashCode. Serving-child changes match by product
 * id plus the serving, bonus and gift fields.
 */
package domain.basic.models.items

import domain.basic.models.cart.ChildEntity
import domain.basic.models.cart.ReplacementEntity
import domain.basic.models.cart.ServingsEntity
import domain.basic.models.cart.replacementCost
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.menu.ProductCategory
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import org.joda.time.DateTime
import kotlin.math.max

/**
 * The seven overridden fields are passed to ItemEntity; amount defaults to one unit and
 * maxGiftItemAmount to zero.
 */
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
     * Scales the charged price by amount, so a line left at amount 0 by the serving decrements
     * totals to price times zero.
     */
    fun getTotalPrice(): PriceEntity {
        return priceEntity * amount
    }

    /**
     * Adds the replacement cost to the menu price, then multiplies by at least one: amount 0 still
     * counts one unit, and amount 3 counts three.
     */
    fun getTotalPriceByMenu(): PriceEntity {
        return (priceByMenuEntity + comboReplacements.replacementCost()) * max(1, amount)
    }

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
     * Key for merging lines, built from productId, replacements, bonus action id, price and gift
     * flag. Amount, isServing, childItems and the time of adding are ignored, so two lines that
     * differ only in count match.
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
     * Builds an unchecked line of one unit from a menu item, charging the given price while
     * keeping the menu's own price as priceByMenuEntity.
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

/**
 * Adds one unit to every entry that matches the item's key, or appends the item when none matches;
 * adding a matching item to [A x2] gives [A x3].
 */
fun List<CartItemEntity>.increaseCartItemCount(
    cartItemEntity: CartItemEntity
): List<CartItemEntity> = if (this.find {
        it.justItemHashCode() == cartItemEntity.justItemHashCode()
    } != null) this
    .map { entity ->
        if (entity.justItemHashCode() == cartItemEntity.justItemHashCode()) {
            entity.copy(
                amount = entity.amount + 1
            )
        } else {
            entity
        }
    } else this + cartItemEntity

/**
 * Adds one unit to every entry matching the parent's key and marks it as a serving; when nothing
 * matches, nothing is appended.
 */
fun List<CartItemEntity>.increaseServingParentCount(
    servingsEntity: ServingsEntity
): List<CartItemEntity> = this.map { entity ->
    if (entity.justItemHashCode() == servingsEntity.parent.justItemHashCode()) {
        entity.copy(
            amount = entity.amount + 1,
            isServing = true
        )
    } else {
        entity
    }
}

/**
 * Skips entries that have a bonus action id (null or empty counts as none) and gifts; each
 * matching entry gains one unit and becomes a serving.
 */
fun List<CartItemEntity>.increaseServingChildCount(
    childEntity: ChildEntity
): List<CartItemEntity> = this.map { entity ->
    if (
        entity.productId == childEntity.productId
        && entity.isServing == childEntity.isServing
        && entity.appliedBonusActionId.isNullOrEmpty()
        && !entity.isGift
    ) {
        entity.copy(
            amount = entity.amount + 1,
            isServing = true
        )
    } else {
        entity
    }
}

/**
 * Branches on the passed item's amount, not the stored one: at 1 it removes every matching entry,
 * otherwise it lowers each match by one, never below zero.
 */
fun List<CartItemEntity>.decreaseCartItemCount(cartItemEntity: CartItemEntity): List<CartItemEntity> {
    return if (cartItemEntity.amount == 1) {
        this.filter {
            it.justItemHashCode() != cartItemEntity.justItemHashCode()
        }
    } else {
        this.map { entity ->
            if (entity.justItemHashCode() == cartItemEntity.justItemHashCode()) {
                entity.copy(
                    amount = maxOf(entity.amount - 1, 0)
                )
            } else {
                entity
            }
        }
    }
}

/**
 * A matching entry at amount 1 stays in the list with amount 0 and isServing cleared, while higher
 * amounts drop by one, so 3 becomes 2.
 */
fun List<CartItemEntity>.decreaseServingParentCount(
    servingsEntity: ServingsEntity
): List<CartItemEntity> = this.map { entity ->
    if (entity.justItemHashCode() == servingsEntity.parent.justItemHashCode()) {
        if (entity.amount == 1) {
            entity.copy(
                amount = 0,
                isServing = false
            )
        } else {
            entity.copy(
                amount = maxOf(entity.amount - 1, 0)
            )
        }
    } else {
        entity
    }
}

/**
 * Matches like increaseServingChildCount and keeps entries at amount 0 instead of removing them.
 */
fun List<CartItemEntity>.decreaseServingChildCount(
    childEntity: ChildEntity
): List<CartItemEntity> = this.map { entity ->
    if (
        entity.productId == childEntity.productId &&
        entity.isServing == childEntity.isServing &&
        entity.appliedBonusActionId.isNullOrEmpty() &&
        !entity.isGift
    ) {
        if (entity.amount == 1) {
            entity.copy(
                amount = 0,
                isServing = false
            )
        } else {
            entity.copy(
                amount = maxOf(entity.amount - 1, 0)
            )
        }
    } else {
        entity
    }
}
