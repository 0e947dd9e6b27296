/*
 * Converts backend combo item responses into stored combo composition records, one per response
 * item and in the same order. The caller supplies the product groups, allergens and properties,
 * keyed by product id, and each is attached to the matching item.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.menu.response.ComboItemResponse
import backend.lanritec.dto.menu.response.ProductGroupResponse
import backend.lanritec.dto.menu.response.ProductPropertiesResponse

import database.realm.models.menu.ComboCompositionItemDb

object ComboCompositionItemsMapper {
    fun fromResponse(
        response: List<ComboItemResponse>,
        productGroups: List<ProductGroupResponse>,
        mapOfProductIdAndAllergens: Map<String/* productId */, String?/* allergens */>,
        productProperties: Map<String/* productId */, ProductPropertiesResponse?>,
        menuType: Int
    ):List<ComboCompositionItemDb> {
        return response.map { item ->

            val productPropertiesOfSize = item.sizeVariation.firstOrNull()?.productProperties

            ComboCompositionItemDb(
                item.comboItemId,
                item.productId,
                item.name,
                item.description ?: "",
                item.isReplaceable,
                item.productCategory.value,
                item.mobileLargeImageSrc,
                item.price.toDb(),
                item.specificity ?: "",
                productGroups.filter { it.productsIds.contains(item.productId) }.map { it.toDb() },
                if (mapOfProductIdAndAllergens.keys.contains(item.productId)) {
                    mapOfProductIdAndAllergens[item.productId]
                } else
                    null,
                productProperties[item.productId]?.let { it.toDb() },
                menuType,
                productPropertiesOfSize?.weight,
                productPropertiesOfSize?.size
            )
        }
    }
}
