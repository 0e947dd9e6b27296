/*
 * Describes a product's availability as a type descriptor plus optional lists of unit ids where it
 * is available or stopped.
 */
package backend.lanritec.dto.menu.response

import com.google.gson.annotations.SerializedName

class ProductAvailableResponse(
    @SerializedName("type")
    val type: EnumerableResponse,

    @SerializedName("availableUnitIds")
    val availableUnitIds: List<String>?,

    @SerializedName("stoppedUnitIds")
    val stoppedUnitIds: List<String>?
)
