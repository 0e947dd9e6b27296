/*
 * Immutable display state for one slot of a combo, as built by ComboViewModel. It holds either the
 * original product's data or the chosen replacement's, plus the surcharge in
 * priceEntityDifference, a preformatted size label and flags saying whether the slot can be
 * swapped now.
 */
package domain.basic.viewmodels

import domain.basic.models.combo.ReplacementType
import domain.basic.models.menu.MenuType
import domain.basic.models.menu.ProductPropertiesEntity
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.menu.ProductCategory

data class ComboCompositionItemViewModel(
    val comboItemId: String,
    val productId: String,
    val name: String,
    val shortDescription: String,
    val composition: String,
    val description: String,
    val imageSrc: String,
    val priceEntityDifference: PriceEntity?,
    val weight: String?,
    val size: String?,
    val x2Label: String,
    val isReplaceable: Boolean,
    val isAvailableForReplacement: Boolean,
    val replacementType: ReplacementType?,
    val productCategory: ProductCategory,
    val menuItemProductGroup: String?,
    val allergens: String?,
    val productPropertiesEntity: ProductPropertiesEntity?,
    val menuType: MenuType
)
