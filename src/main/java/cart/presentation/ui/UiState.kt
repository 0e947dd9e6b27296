/*
 * Holds an immutable snapshot of the cart screen, with loading and promocode flags, cart items,
 * servings, price totals and an optional delivery price. At construction it derives the public
 * offers from the private full offer list, so callers pass every offer and read only the filtered
 * ones. Because a data-class copy goes through the primary constructor, each copy recomputes
 * offers from the new cart items and servings.
 */
package cart.presentation.ui

import androidx.compose.runtime.Stable
import domain.basic.models.cart.ServingsEntity
import domain.basic.models.items.CartItemEntity
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.CurrencyEntity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Stable
data class UiState(
    val isLoading: Boolean = false,
    val promocode: String = "",
    val cartItems: ImmutableList<CartItemEntity> = persistentListOf(),
    val servings: ImmutableList<ServingsEntity> = persistentListOf(),
    val priceBeforeDiscountsAndBonusActions: PriceEntity = PriceEntity(
        0f,
        CurrencyEntity.Ruble
    ),
    val priceEntityAfterDiscountAndBonusActions: PriceEntity = PriceEntity(
        0f,
        CurrencyEntity.Ruble,
    ),
    val discount: PriceEntity = PriceEntity(0f, CurrencyEntity.Ruble),
    val deliveryPriceEntity: PriceEntity? = null,
    val summaryItems: Int = 0,
    private val allOffers: ImmutableList<MenuItemEntity> = persistentListOf(),
    val hasNoAvailableProducts: Boolean = false,
    val isPromocodeActivating: Boolean = false,
    val isPromocodeActivated: Boolean = false
) {
    // Offers whose products are not already in the cart or in any serving.
    val offers: ImmutableList<MenuItemEntity>

    init {
        // Collects product ids from cart items, serving parents and serving children, so cart item
        // A plus a serving B with child C gives A, B and C.
        val usedArticles = cartItems.map { it.productId } +
                servings.map { it.parent.productId } +
                servings.flatMap { it.children.map { child -> child.productId } }

        // With those used ids, offers A and D leave only D.
        offers = this.allOffers
            .filterNot { it.productId in usedArticles }
            .toImmutableList()
    }
}
