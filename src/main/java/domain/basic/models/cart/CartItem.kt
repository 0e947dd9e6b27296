/*
 * Holds one cart or order position: the product, its current and menu prices, combo replacements,
 * gift and bonus data, and nested child items. The primary constructor takes every field. Both
 * secondary constructors build a new position from a menu item, with a random UUID as positionKey,
 * the current time as dateTimeOfAdd, and isGift false. The first keeps the given replacements and
 * sets isInCart to false. The second takes an explicit productId, uses weightAndSize for size, has
 * no replacements and sets isInCart to true. comboReplacementMarkup adds up the replacement price
 * differences.
 */
package domain.basic.models.cart

import domain.basic.models.menu.MenuItemEntity
import domain.basic.models.price.PriceEntity
import domain.basic.models.price.sum
import domain.basic.models.types.menu.ProductCategory
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import org.joda.time.DateTime
import java.util.UUID

/**
 * Order/cart item
 *
 * @param comboReplacements replacements list.
 * @param appliedBonusActionId applied bonus action id
 */
data class CartItem constructor(
    val isChecked: Boolean = false,
    val positionKey: String,
    val productId: String,
    val productName: String,
    val priceEntity: PriceEntity,
    val priceEntityByMenu: PriceEntity,
    val dateTimeOfAdd: DateTime,
    val imageSrc: String,
    val productCategory: ProductCategory,
    val productCategoryType: String?,
    val weight: String,
    val size: String,
    val comboReplacements: ImmutableList<CartComboReplacementItemEntity>,
    val specificity: String,
    val isGift: Boolean,
    val appliedBonusActionId: String = "",
    val appliedBonusActionEffect: String = "",
    val isServing: Boolean,
    val isInCart: Boolean,
    val giftItemAmount: Int = 0,
    val childItems: ImmutableList<OrderItemEntity>,
) {
    /**
     * @param replacements replacements list.
     */
    constructor(
        menuItemEntity: MenuItemEntity,
        priceEntity: PriceEntity,
        replacements: List<CartComboReplacementItemEntity>,
    ) : this(
        isChecked = false,
        positionKey = UUID.randomUUID().toString(),
        productId = menuItemEntity.productId,
        productName = menuItemEntity.name,
        priceEntity = priceEntity,
        priceEntityByMenu = menuItemEntity.priceEntity,
        dateTimeOfAdd = DateTime.now(),
        imageSrc = menuItemEntity.largeImageSrc,
        productCategory = menuItemEntity.productCategory,
        productCategoryType = menuItemEntity.menuItemProductGroup,
        weight = menuItemEntity.productPropertiesEntity?.weight.orEmpty(),
        size = menuItemEntity.productPropertiesEntity?.size.orEmpty(),
        comboReplacements = replacements.toImmutableList(),
        specificity = menuItemEntity.specificity,
        isGift = false,
        isServing = false,
        isInCart = false,
        giftItemAmount = 0,
        childItems = persistentListOf<OrderItemEntity>(),
    )

    /**
     * Unlike the replacements constructor, productId here can differ from the menu item's own id,
     * while name, image, category and menu price still come from menuItemEntity.
     */
    constructor(
        menuItemEntity: MenuItemEntity,
        productId: String,
        priceEntity: PriceEntity,
    ) : this(
        isChecked = false,
        positionKey = UUID.randomUUID().toString(),
        productId = productId,
        productName = menuItemEntity.name,
        priceEntity = priceEntity,
        priceEntityByMenu = menuItemEntity.priceEntity,
        dateTimeOfAdd = DateTime.now(),
        imageSrc = menuItemEntity.largeImageSrc,
        productCategory = menuItemEntity.productCategory,
        productCategoryType = menuItemEntity.menuItemProductGroup,
        weight = menuItemEntity.productPropertiesEntity?.weight.orEmpty(),
        size = menuItemEntity.weightAndSize,
        comboReplacements = persistentListOf(),
        specificity = menuItemEntity.specificity,
        isGift = false,
        isServing = false,
        isInCart = true,
        giftItemAmount = 0,
        childItems = persistentListOf(),
    )

    /**
     * Each replacement contributes priceDifference.nonNegative(), or PriceEntity(0) when its
     * difference is null, and the contributions are added with sum(). For example, replacements
     * with differences null and D give PriceEntity(0) plus D.nonNegative(). The value is
     * recomputed on every read.
     */
    val comboReplacementMarkup: PriceEntity
        get() = comboReplacements
            .asIterable()
            .map { it.priceDifference?.nonNegative() ?: PriceEntity(0) }
            .sum()

    /**
     * Replaces the generated data-class toString with a shorter form: identity fields, the serving
     * and in-cart flags and the child count. Prices, dates and replacement lists are left out.
     */
    override fun toString(): String =
        "CartItem(productId='$productId', productCategory='$productCategory', productName='$productName', " +
                "isServing=$isServing, isInCart=$isInCart, childItemsSize=${childItems.size})"
}
