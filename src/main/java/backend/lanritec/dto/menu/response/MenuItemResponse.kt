/*
 * Holds one menu entry read by Gson, with each JSON key mapped onto a constructor property. Its
 * JSON object carries a whole subtree: price, availability, product properties, and lists of combo
 * items, filters and stickers. MenuResponse gathers these entries and builds its combined filter
 * list from each entry's productFilters.
 */
package backend.lanritec.dto.menu.response

import backend.lanritec.dto.filters.response.ProductFilterResponse
import com.google.gson.annotations.SerializedName

/**
 * Nullable members such as comboItems, maxReplacementsCount, productFilters, productProperties and
 * productGroupsIds may arrive absent, so readers must null-check them, and MenuResponse treats a
 * null productFilters as empty. preferenceLevel is kept as a raw Int rather than as
 * MenuItemPreferenceLevel, so code that needs a level has to match it against the enum's value
 * itself.
 */
class MenuItemResponse(
    @SerializedName("menuItemId")
    val menuItemId: String,

    @SerializedName("productId")
    val productId: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("menuCategory")
    val menuCategory: EnumerableResponse,

    @SerializedName("productCategory")
    val productCategory: EnumerableResponse,

    @SerializedName("description")
    val description: String?,

    @SerializedName("allergens")
    val allergens: String?,

    @SerializedName("mobileSmallImageSrc")
    val mobileSmallImageSrc: String,

    @SerializedName("mobileLargeImageSrc")
    val mobileLargeImageSrc: String,

    @SerializedName("price")
    val price: PriceResponse,

    @SerializedName("isAdditionalMenu")
    val isAdditionalMenu: Boolean,

    @SerializedName("isFastMenu")
    val isFastMenu: Boolean,

    @SerializedName("comboItems")
    val comboItems: List<ComboItemResponse>?,

    @SerializedName("maxReplacementsCount")
    val maxReplacementsCount: Int?,

    @SerializedName("productFilters")
    val productFilters: List<ProductFilterResponse>?,

    @SerializedName("productProperties")
    val productProperties: ProductPropertiesResponse?,

    @SerializedName("productGroupsIds")
    val productGroupsIds: List<String>?,

    @SerializedName("translateAlias")
    val translateAlias: String?,

    @SerializedName("specificity")
    val specificity: String?,

    @SerializedName("availability")
    val availability: ProductAvailableResponse,

    @SerializedName("preferenceLevel")
    val preferenceLevel: Int,

    @SerializedName("stickers")
    val stickers: List<StickerResponse>
)
