package data.impl.mappers.mappers

import database.realm.models.menu.ComboCompositionItemDb

import domain.basic.models.menu.ComboCompositionItem
import domain.basic.models.menu.MenuType
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.menu.ProductCategory

/**
 * shortDescription is always empty here. A missing price becomes a zero price, and only the
 * first stored product group's name is used, null when none is stored.
 */
fun ComboCompositionItemDb.asEntity() = ComboCompositionItem(
    comboItemId = this.comboItemId,
    productId = this.productId,
    name = this.name,
    shortDescription = "",
    description = this.description,
    isReplaceable = this.isReplaceable,
    category = ProductCategory.getByValue(this.category),
    weight = this.weight,
    size = this.size,
    imageSrc = this.imageSrc,
    priceEntity = this.price?.asEntity() ?: PriceEntity(0F),
    specificity = this.specificity,
    menuItemProductGroup = this.menuItemProductGroups.map { it.asEntity() }.firstOrNull()?.name,
    allergens = this.allergens,
    productPropertiesEntity = this.productProperties?.asEntity(),
    menuType = MenuType.getMenuTypeByValue(this.menuType)
)
