/*
 * Describes one product inside a combo: its own price, category, menu type and optional nutrition
 * properties. As a data class it gets value equality and copy().
 */
package domain.basic.models.menu

import domain.basic.models.price.PriceEntity
import domain.basic.models.types.menu.ProductCategory

/**
 * Nullable fields such as weight, size and allergens may be absent; every other field must be
 * supplied.
 */
data class ComboCompositionItem(
    val comboItemId: String,
    val productId: String,
    val name: String,
    val shortDescription: String,
    val description: String,
    val isReplaceable: Boolean,
    val category: ProductCategory,
    val weight: String?,
    val size: String?,
    val imageSrc: String,
    val priceEntity: PriceEntity,
    val specificity: String,
    val menuItemProductGroup: String?,
    val allergens: String?,
    val productPropertiesEntity: ProductPropertiesEntity?,
    val menuType: MenuType,
)
