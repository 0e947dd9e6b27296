/*
 * Describes a bonus action as Gson reads it, with only id declared non-null, so partial payloads
 * still map; type nests an EnumerableResponse and profit is a Float.
 */
package backend.lanritec.dto.bonusActions.response

import backend.lanritec.dto.menu.response.EnumerableResponse
import com.google.gson.annotations.SerializedName

/**
 * The key here is fullProvisions, plural, unlike fullProvision in ContactsBonusActionResponse, so
 * one JSON body does not fill the same text field in both classes.
 */
class BonusActionResponse(
    @SerializedName(value = "id", alternate = ["Id"])
    val id: String,

    @SerializedName(value = "name", alternate = ["Name"])
    val name: String?,

    @SerializedName(value = "description", alternate = ["Description"])
    val description: String?,

    @SerializedName(value = "fullProvisions", alternate = ["FullProvisions"])
    val fullProvisions: String?,

    @SerializedName(value = "type", alternate = ["Type"])
    val type: EnumerableResponse?,

    @SerializedName(value = "mobileImageSrc", alternate = ["MobileImageSrc"])
    val mobileImageSrc: String?,

    @SerializedName(value = "enable", alternate = ["Enable"])
    val enable: Boolean?,

    @SerializedName(value = "profit", alternate = ["Profit"])
    val profit: Float?
) {

}
