/*
 * Rebuilds a combo set's composition from a list of replacements: it fetches the replacement
 * products, builds the composition and its summed price difference, then writes both into the view
 * model's UI state.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import common.domain.entity.Entity
import domain.basic.models.combo.ComboReplacementEntity
import domain.basic.models.combo.ElementOfSetComposition
import domain.basic.models.menu.MenuItemEntity
import domain.basic.models.price.PriceEntity
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.update

class ObserveReplacementsAction(
    private val model: MenuItemSetViewModel,
    private val selectedComboItem: MenuItemEntity
) {
    suspend operator fun invoke(replacements: List<ComboReplacementEntity>) {
        // If the lookup returns an Error, an empty product list is used and the composition is
        // built without product data.
        val products = when (val result = model.menuProvideInteractor
            .getMenuItemsByProductIds(replacements.map { it.replaceWithParentProductId })
        ) {
            is Entity.Success -> result.data
            is Entity.Error -> listOf()
        }
        val composition = ElementOfSetComposition.getComboCompositionItems(
            currentElementOfSetComposition = selectedComboItem.comboCompositionItems,
            replacements = replacements,
            products =  products
        )

        // Sums each element's price difference from zero, treating a missing one as zero, so
        // differences of 50, none and 30 give 80.
        val newCompositionCostDifference = composition.fold(PriceEntity(0)) { acc, elementOfSetComposition ->
            val elementPriceDifference = elementOfSetComposition.priceEntityDifference ?: PriceEntity(0)
            acc.plus(elementPriceDifference)
        }

        model._uiState.update {
            // Only the first call, while the stored list is null, sets the starting replacements;
            // later calls keep them.
            val startedReplacements = it.startedReplacements ?: replacements

            // maxCostDifference gets the replacements still allowed: 3 allowed with 1 used gives
            // 2.
            it.copy(
                startedReplacements = startedReplacements.toPersistentList(),
                comboReplacements = replacements,
                costDifference = newCompositionCostDifference,
                maxCostDifference = selectedComboItem.maxReplacementsCount - replacements.size,
                setComposition = composition.toPersistentList(),
                isReplacementsEdited = model.isReplacementsTheSame(it.startedReplacements, replacements),
            )
        }
    }
}
