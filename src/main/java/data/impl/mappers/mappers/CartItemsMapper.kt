package data.impl.mappers.mappers

import backend.lanritec.dto.cart.request.CartItemRequest
import backend.lanritec.dto.cart.response.CartItemResponse
import domain.basic.models.cart.GiftOfferEntity
import domain.basic.models.items.CartItemEntity
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.menu.ProductCategory
import kotlinx.collections.immutable.toImmutableList
import org.joda.time.DateTime
import utils.time.getDifferenceTimeOfAddInSeconds

internal object CartItemsMapper {

    /**
     * The back end answers with one line per unit sent. Lines equal by mainPartHashCode make one
     * cart item whose amount is their count. What the response does not carry (time of adding,
     * check state, named replacements, group name) is taken from the cart item with the same
     * product, serving flag and replacements, else from the menu item.
     */
    fun toDomain(
        domainItems: List<CartItemEntity>,
        responseItems: List<CartItemResponse>?,
        responseGifts: List<GiftOfferEntity>,
        menuItemsInvolvedInCartResponseMapping: List<MenuItemEntity>
    ): List<CartItemEntity> = responseItems.orEmpty()
        .groupBy { it.mainPartHashCode() }
        .values
        .map { lines ->
            val response = lines.first()
            // Replacements are compared as sets below, so their order within a line does not
            // matter.
            val replacements = response.comboReplacements.orEmpty().map { it.asEntity() }
            // A missing serving or gift flag counts as false, both for matching and in the
            // resulting item.
            val isServing = response.isServing ?: false
            val isGift = response.isGift ?: false
            // First looks for an exact match that includes the gift flag, so a gift copy and a
            // paid copy of the same product stay apart when both exist.
            val domainItem = domainItems.firstOrNull {
                it.productId == response.productId && it.isServing == isServing &&
                        it.isGift == isGift && it.comboReplacements.toSet() == replacements.toSet()
            } ?: domainItems.firstOrNull {
                // Then retries without the gift flag. A line whose gift state changed on the back
                // end still finds its earlier item and keeps its time of adding and check state.
                it.productId == response.productId && it.isServing == isServing &&
                        it.comboReplacements.toSet() == replacements.toSet()
            }
            // The menu item is only the last source for group name, menu price and image.
            val menuItem = menuItemsInvolvedInCartResponseMapping.firstOrNull {
                it.productId == response.productId
            }
            // For price, weight, size, image and specificity, the response comes first. For group
            // name, check state, time of adding and replacements, the earlier cart item comes
            // first. Zero or empty defaults come last. amount is the number of grouped lines:
            // three equal lines give amount 3.
            CartItemEntity(
                productId = response.productId,
                productName = response.productName,
                priceEntity = response.price?.asEntity() ?: PriceEntity(0),
                productCategory = ProductCategory.getByValue(response.productCategory?.value),
                weight = response.weight ?: domainItem?.weight,
                size = response.size ?: domainItem?.size,
                menuItemProductGroupName = domainItem?.menuItemProductGroupName
                    ?: menuItem?.menuItemProductGroupName,
                isChecked = domainItem?.isChecked ?: false,
                priceByMenuEntity = response.priceByMenu?.asEntity() ?: domainItem?.priceByMenuEntity
                ?: menuItem?.priceEntity ?: PriceEntity(0),
                dateTimeOfAdd = domainItem?.dateTimeOfAdd ?: DateTime.now(),
                imageSrc = response.mobileImageSrc ?: domainItem?.imageSrc ?: menuItem?.largeImageSrc ?: "",
                comboReplacements = (domainItem?.comboReplacements ?: replacements).toImmutableList(),
                specificity = response.specificity ?: domainItem?.specificity ?: "",
                isGift = isGift,
                appliedBonusActionId = response.appliedBonusActionId,
                appliedBonusActionEffect = response.appliedBonusActionEffect,
                isServing = isServing,
                isInCart = response.isInCart ?: true,
                maxGiftItemAmount = responseGifts.firstOrNull { it.productId == response.productId }
                    ?.maxFreeProductCount ?: 0,
                childItems = response.childItems.orEmpty().map { it.asEntity() }.toImmutableList(),
                amount = lines.size
            )
        }
}

/**
 * One request line per unit: an item with amount 3 is sent three times.
 */
fun List<CartItemEntity>.toRequest(): List<CartItemRequest> {
    // Read once so every line measures its age from the same instant.
    val now = DateTime.now()
    // List(item.amount) gives amount copies of each item. An amount of 0 sends no line, and a
    // negative amount makes List throw IllegalArgumentException.
    return flatMap { item ->
        List(item.amount) {
            CartItemRequest(
                isGift = item.isGift,
                productId = item.productId,
                differenceTimeOfAddInSeconds = getDifferenceTimeOfAddInSeconds(
                    nowDate = now,
                    dateTimeOfAdd = item.dateTimeOfAdd
                ),
                comboReplacements = item.comboReplacements.map { it.toRequest() },
                isServing = item.isServing,
            )
        }
    }
}
