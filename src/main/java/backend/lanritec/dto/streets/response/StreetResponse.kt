/*
 * Holds one street as returned by the backend, read by Gson from either camelCase or PascalCase
 * JSON keys.
 */
package backend.lanritec.dto.streets.response

import com.google.gson.annotations.SerializedName

class StreetResponse(
    @SerializedName(value = "id", alternate = ["Id"])
    val id: String,
    @SerializedName(value = "name", alternate = ["Name"])
    val name: String,
    @SerializedName(value = "localityName", alternate = ["LocalityName"])
    val localityName: String
)
