/*
 * Groups trade objects and delivery sectors from one JSON body, each list matched by a camelCase
 * or PascalCase key.
 */
package backend.lanritec.dto.delivery.response

import backend.lanritec.dto.tradeObjects.response.TradeObjectResponse
import com.google.gson.annotations.SerializedName

class DeliveryDataResponse(
    @SerializedName(value = "tradeObjects", alternate = ["TradeObjects"]) val tradeObjects: List<TradeObjectResponse>,
    @SerializedName(value = "sectors", alternate = ["Sectors"]) val sectors: List<SectorResponse>
)
