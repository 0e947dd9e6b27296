/*
 * Gson maps the JSON keys bindingId and maskedPan onto this card record's two strings.
 */
package backend.lanritec.dto.acquiring.response

import com.google.gson.annotations.SerializedName

class ClientCardResponse(
    @SerializedName("bindingId")
    val bindingId: String,
    @SerializedName("maskedPan")
    val maskedPan: String
)
