/*
 * Gson-mapped product filter with its id, name, colour hex and the ids of the products it lists.
 */
package backend.lanritec.dto.filters.response

import com.google.gson.annotations.SerializedName

class ProductFilterResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("productIds")
    val productIds: List<String>,

    @SerializedName("colorHex")
    val colorHex: String
)
