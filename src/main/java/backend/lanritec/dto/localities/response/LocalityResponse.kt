/*
 * Carries a locality's id, name, trade area id and alias. When Gson reads it, each field accepts
 * either its lowercase or its capitalized JSON key.
 */
package backend.lanritec.dto.localities.response

import com.google.gson.annotations.SerializedName

class LocalityResponse(
    @SerializedName(value= "id", alternate = ["Id"])
    val id: String,
    @SerializedName(value= "name", alternate = ["Name"])
    val name: String,
    @SerializedName(value= "tradeAreaId", alternate = ["TradeAreaId"])
    val tradeAreaId: String,
    @SerializedName(value= "alias", alternate = ["Alias"])
    val alias: String
) {
}
