/*
 * Wraps one size option's product properties, listed under a combo item.
 */
package backend.lanritec.dto.menu.response

import com.google.gson.annotations.SerializedName

class SizeVariationResponse(
    @SerializedName("productProperties")
    val productProperties: ProductPropertiesResponse
)
