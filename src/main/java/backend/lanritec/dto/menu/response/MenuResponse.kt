/*
 * Top-level menu payload of items, product groups and favorite product ids, plus a filter list
 * derived from the items.
 */
package backend.lanritec.dto.menu.response

import backend.lanritec.dto.filters.response.ProductFilterResponse
import com.google.gson.annotations.SerializedName

data class MenuResponse(
    @SerializedName("menuItems")
    val menuItems: List<MenuItemResponse>,
    @SerializedName("productGroups")
    val productGroups: List<ProductGroupResponse>,
    @SerializedName("favoriteProductIds")
    val favoriteProductIds: List<String>
) {
    /**
     * Rebuilt on every read by joining each item's productFilters, with null counted as empty, and
     * keeping only the first filter for each id. For example, [A,B], null and [B,C] give [A,B,C].
     * The property has no backing field, so Gson skips it.
     */
    val productFilters: List<ProductFilterResponse>
        get() = menuItems.map { it.productFilters ?: emptyList() }
            .flatten()
            .distinctBy { it.id }
}
