package backend.lanritec.dto.menu.response

import com.google.gson.annotations.SerializedName

/**
 * A server enumeration value: its number and its display name.
 */
data class EnumerableResponse(
    @SerializedName(value = "value", alternate = ["Value"])
    val value: Int,
    @SerializedName(value = "name", alternate = ["Name"])
    val name: String?
)
