/*
 * Holds one client address read from JSON by Gson. Each key is accepted in camelCase or in
 * PascalCase through the alternate names, and Gson writes it back in camelCase.
 */
package backend.lanritec.dto.clientAddresses.response

import com.google.gson.annotations.SerializedName

/**
 * Id, street, locality and house are non-nullable; porch, apartment, floor, intercom,
 * construction, building and description are nullable.
 */
class ClientAddressResponse(
    @SerializedName(value = "id", alternate = ["Id"]) val id: String,
    @SerializedName(value = "streetId", alternate = ["StreetId"]) val streetId: String,
    @SerializedName(value = "localityId", alternate = ["LocalityId"]) val localityId: String,
    @SerializedName(value = "streetName", alternate = ["StreetName"]) val streetName: String,
    @SerializedName(value = "house", alternate = ["House"]) val house: String,
    @SerializedName(value = "porch", alternate = ["Porch"]) val porch: String?,
    @SerializedName(value = "apartment", alternate = ["Apartment"]) val apartment: String?,
    @SerializedName(value = "floor", alternate = ["Floor"]) val floor: String?,
    @SerializedName(value = "intercom", alternate = ["Intercom"]) val intercom: String?,
    @SerializedName(value = "construction", alternate = ["Construction"]) val construction: String?,
    @SerializedName(value = "building", alternate = ["Building"]) val building: String?,
    @SerializedName(value = "description", alternate = ["Description"]) val description: String?,
)
