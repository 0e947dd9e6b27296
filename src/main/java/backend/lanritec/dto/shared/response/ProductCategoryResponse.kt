/*
 * Gson enum of product categories keyed by the codes 1 through 10, written as JSON strings; Gson
 * reads any other code as null, so a category read from JSON can be null despite the non-null
 * type.
 */
package backend.lanritec.dto.shared.response

import com.google.gson.annotations.SerializedName

enum class ProductCategoryResponse {
    @SerializedName("1")
    Rolls,

    @SerializedName("2")
    Sushi,

    @SerializedName("3")
    Salads,

    @SerializedName("4")
    Desserts,

    @SerializedName("5")
    Drinks,

    @SerializedName("6")
    Goods,

    @SerializedName("7")
    Combo,

    @SerializedName("8")
    Garnishes,

    @SerializedName("9")
    Sashimi,

    @SerializedName("10")
    Woks
}
