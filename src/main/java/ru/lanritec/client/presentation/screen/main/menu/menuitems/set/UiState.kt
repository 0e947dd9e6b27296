/*
 * Holds the immutable screen state for a set (combo) menu item: the item, its replacements,
 * composition, price adjustment and stop, authorization and loading flags. The accessor methods
 * read from the nullable menu item and fall back to neutral defaults, so the UI can render before
 * the item has loaded.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import domain.basic.models.combo.ComboReplacementEntity
import domain.basic.models.combo.ElementOfSetComposition
import domain.basic.models.menu.MenuItemEntity
import domain.basic.models.model.StickerEntity
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.orders.OrderTypeEntity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

data class UiState(
    val menuItem: MenuItemEntity? = null,
    var positionKey: String? = null,
    val startedReplacements: ImmutableList<ComboReplacementEntity>? = null,
    val replacements : List<ComboReplacementEntity>? = null,
    val elementsOfSetComposition: PersistentList<ElementOfSetComposition> = persistentListOf(),
    val priceDifference: PriceEntity = PriceEntity(0),
    val replacementsLeft: Int = 0,
    val isAuthorized: Boolean = false,
    val isStopped: Boolean = false,
    val isFullyStopped: Boolean = false,
    val isLoading : Boolean = false,
    val tradeObjectId : String?  = null,
    val orderTypeEntity: OrderTypeEntity? = null,
    val isReplacementsTheSame : Boolean = true
){
    /**
     * Evaluated once at construction, so each copy() with a new isLoading produces a fresh value.
     */
    val isReady = !isLoading

    /**
     * When menuItem is null, this and the text getters below return an empty string.
     */
    fun getProductId(): String {
        return menuItem?.getProductId() ?: ""
    }
    fun getImageSrc(): String {
        return menuItem?.getLargeImageSrc() ?: ""
    }
    fun getName() : String {
        return menuItem?.getName() ?: ""
    }
    fun getDescription(): String {
        return menuItem?.getFullDescription() ?: ""
    }
    /**
     * Adds priceDifference to the item's price; with no item the base is PriceEntity(0), so only
     * the difference remains.
     */
    fun getPriceEntity(): PriceEntity {
        return (menuItem?.getPriceEntity()?: PriceEntity(0)) + priceDifference
    }
    fun isFavourite(): Boolean {
        return menuItem?.isFavourite() ?: false
    }

    /**
     * Falls back to an empty persistent list when menuItem is null.
     */
    fun getStickerEntities(): ImmutableList<StickerEntity> {
        return (menuItem?.getStickerEntities() ?: persistentListOf())
    }
}
