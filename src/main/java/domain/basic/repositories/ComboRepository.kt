/*
 * Keeps the list of combo replacements. Suspending calls set, read and update it, remove one entry
 * by combo item id, or clear it all. A StateFlow lets callers observe the list.
 */
package domain.basic.repositories

import domain.basic.models.cart.ReplacementEntity
import domain.basic.models.combo.ComboReplacementsListViewModelEntity
import domain.basic.models.items.MenuItemEntity
import domain.basic.models.menu.ComboCompositionItem
import domain.basic.models.price.PriceEntity
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.StateFlow

interface ComboRepository {
    suspend fun setReplacements(cartReplacements: List<ReplacementEntity>)
    suspend fun getReplacements(): List<ReplacementEntity>

    suspend fun removeReplacement(comboItemId: String)
    suspend fun removeAllReplacements()

    suspend fun updateReplacement(replacement: ReplacementEntity)
    fun getReplacementsStateFlow(): StateFlow<List<ReplacementEntity>>
    /**
     * Non-suspending. It takes the selected combo component, the menu items and prices to draw
     * from, and the combo name. It returns an ImmutableList of view entities for the replacement
     * choices.
     */
    fun getReplacementsSortedByPrice(
        selectedProduct: ComboCompositionItem,
        menuItemEntities: List<MenuItemEntity>,
        productPriceEntities: List<PriceEntity>,
        comboName: String,
    ): ImmutableList<ComboReplacementsListViewModelEntity>
}
