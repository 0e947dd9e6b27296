/*
 * Holds immutable screen state for a set menu item, with its cart entry, replacement lists and
 * flags. Most display values are getters read from menuItem on each access, and they fall back to
 * empty values while it is null.
 */
package menuItems.presentation.set

import domain.basic.models.cart.ReplacementEntity
import domain.basic.models.combo.ElementOfSetCompositionEntity
import domain.basic.models.items.CartItemEntity
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.model.StickerEntity
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.orders.OrderTypeEntity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

/**
 * The defaults describe an empty, non-loading state with no price difference, no replacements
 * left, and replacements marked as unchanged.
 */
data class UiState(
    val menuItem: MenuItemEntity? = null,
    val cartItem: CartItemEntity? = null,

    val startedReplacements: ImmutableList<ReplacementEntity>? = null,
    val replacements: List<ReplacementEntity>? = null,

    val elementsOfSetComposition: PersistentList<ElementOfSetCompositionEntity> = persistentListOf(),

    val priceDifference: PriceEntity = PriceEntity(0),
    val replacementsLeft: Int = 0,

    val isAuthorized: Boolean = false,
    val isStopped: Boolean = false,
    val isFullyStopped: Boolean = false,
    val isLoading: Boolean = false,

    val tradeObjectId: String? = null,
    val orderTypeEntity: OrderTypeEntity? = null,
    val isReplacementsTheSame: Boolean = true
) {
    /**
     * This is computed once per instance rather than per access. Because it is not a constructor
     * parameter, it is left out of equals and copy, but copy re-derives it from isLoading.
     */
    val isReady: Boolean = !isLoading

    /**
     * An empty string stands in for a missing menuItem, so text fields can render before loading
     * finishes.
     */
    val productId: String get() = menuItem?.productId ?: ""
    val imageSrc: String get() = menuItem?.largeImageSrc ?: ""

    val name: String get() = menuItem?.productName ?: ""
    val description: String get() = menuItem?.fullDescription ?: ""

    // Base item price adjusted by the difference coming from the chosen replacements
    val priceEntity: PriceEntity get() = (menuItem?.priceEntity ?: PriceEntity(0)) + priceDifference

    val isFavourite: Boolean get() = menuItem?.isFavourite ?: false

    /**
     * An empty persistent list is returned when no item is set.
     */
    val stickerEntities: ImmutableList<StickerEntity> get() = menuItem?.stickerEntities ?: persistentListOf()
}
