/*
 * Keeps the combo replacement list held by the ComboRepository, building it from cart replacements
 * checked against the menu. Each method that changes the list reads the current list, derives a
 * new one and writes it back whole with setReplacements.
 */
package domain.impl.interactors

import common.domain.entity.Entity
import domain.basic.interactors.ComboInteractor
import domain.basic.interactors.MenuProvideInteractor
import domain.basic.models.cart.CartComboReplacementItemEntity
import domain.basic.models.combo.ComboReplacementEntity
import domain.basic.models.combo.ReplacementType
import domain.basic.models.menu.MenuItemEntity
import domain.basic.repositories.ComboRepository

class ComboInteractorImpl(private val menuProvideInteractor: MenuProvideInteractor, private val comboRepository: ComboRepository) :
    ComboInteractor {
    override fun getReplacements(): List<ComboReplacementEntity> {
        return comboRepository.getReplacements()
    }

    override fun removeAllReplacements() {
        comboRepository.setReplacements(emptyList())
    }

    override suspend fun setReplacements(cartReplacements: List<CartComboReplacementItemEntity>) {
        val menuItems = menuProvideInteractor.getMenuItemsByProductIds(cartReplacements.map { it.replacementProductId })
        // If the menu lookup fails, this list is empty, so every cart replacement is dropped
        // below.
        val menuItemList: List<MenuItemEntity> = if (menuItems is Entity.Success) menuItems.data else emptyList()

        // Cart replacements whose product is missing from the menu are dropped
        val replacements =
            cartReplacements.mapNotNull { cartReplacement ->
                menuItemList.find {
                    // Matching is by product id. For example, with cart replacements for products
                    // A and B and a menu holding only A, just one entity is built.
                    it.productId == cartReplacement.replacementProductId
                }?.let { menuItem ->
                    ComboReplacementEntity(
                        cartReplacement.comboItemId,
                        cartReplacement.productId,
                        menuItem.productId,
                        cartReplacement.replacementProductId,
                        ReplacementType.Replacement
                    )
                }
            }

        comboRepository.setReplacements(replacements)
    }

    override fun removeReplacement(comboItemId: String) {
        val replacements = getReplacements()
        // Only the first entry with this combo item id is picked. The filter then drops every
        // entry equal to it. If none matches, the list is written back unchanged.
        val removed = replacements.find { r -> r.replaceWhatComboItemId == comboItemId }
        comboRepository.setReplacements(replacements.filter { it != removed })
    }

    override fun updateReplacement(replacement: ComboReplacementEntity) {
        val replacements = getReplacements()
        comboRepository.setReplacements(replacements.toMutableList().apply {
            // The old entry for the same combo item, if any, is taken out first, so the updated
            // entry ends up last.
            replacements.find { it.replaceWhatComboItemId == replacement.replaceWhatComboItemId }
                ?.let { remove(it.copy(replacementType = it.replacementType)) }
            // The entry is added even when nothing matched, so an update can also insert.
            add(replacement)
        })
    }
}
