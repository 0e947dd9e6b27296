/*
 * Describes a client delivery address exchanged as JSON, read by Gson from camelCase or PascalCase
 * keys. Only id, streetId and house are non-nullable; porch, apartment, floor, intercom, building,
 * construction and description may be absent and then hold null.
 */
package backend.lanritec.dto.cart.request

import com.google.gson.annotations.SerializedName

/**
 * As a data class, two addresses with identical field values are equal and hash alike, so they can
 * be compared by value.
 */
data class ClientAddressRequest(
    @SerializedName("id", alternate = ["Id"])
    val id: String,

    @SerializedName("streetId", alternate = ["StreetId"])
    val streetId: String,

    @SerializedName("house", alternate = ["House"])
    val house: String,

    @SerializedName("porch", alternate = ["Porch"])
    val porch: String?,

    @SerializedName("apartment", alternate = ["Apartment"])
    val apartment: String?,

    @SerializedName("floor", alternate = ["Floor"])
    val floor: String?,

    @SerializedName("intercom", alternate = ["Intercom"])
    val intercom: String?,

    @SerializedName("building", alternate = ["Building"])
    val building: String?,

    @SerializedName("construction", alternate = ["Construction"])
    val construction: String?,

    @SerializedName("description", alternate = ["Description"])
    val description: String?,
)
