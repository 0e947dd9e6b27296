/*
 * Groups products under an id, a name and a category, and lists the ids of its member products;
 * MenuResponse carries these groups beside its items.
 */
package backend.lanritec.dto.menu.response

import com.google.gson.annotations.SerializedName

class ProductGroupResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("category")
    val category: EnumerableResponse,

    @SerializedName("productsIds")
    val productsIds: List<String>
)
