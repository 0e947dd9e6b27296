/*
 * Holds nutrition and size details for a product or a size variation. Fats, proteins,
 * carbohydrates, calories and joules are nullable Floats that may be absent. Weight and size
 * arrive as strings, not numbers.
 */
package backend.lanritec.dto.menu.response

import com.google.gson.annotations.SerializedName

class ProductPropertiesResponse(
    @SerializedName("fats")
    val fats: Float?,

    @SerializedName("proteins")
    val proteins: Float?,

    @SerializedName("carbohydrates")
    val carbohydrates: Float?,

    @SerializedName("calories")
    val calories: Float?,

    @SerializedName("joules")
    val joules: Float?,

    @SerializedName("weight")
    val weight: String,

    @SerializedName("size")
    val size: String
)
