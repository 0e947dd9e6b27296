/*
 * Describes one stop period of a trade object, parsed by Gson from camelCase or PascalCase keys;
 * TradeObjectResponse nests a list of these in stopItems, and only expectedDateTime may be null.
 */
package backend.lanritec.dto.tradeObjects.response

import backend.lanritec.dto.shared.OrderTypeDto
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

class StopedUnitResponse(
    @SerializedName(value = "beginDateTime", alternate = ["BeginDateTime"]) val beginDateTime: DateTime,
    @SerializedName(value = "expectedDateTime", alternate = ["ExpectedDateTime"]) val expectedDateTime: DateTime?,
    @SerializedName(value = "orderTypes", alternate = ["OrderTypes"]) val orderTypes: List<OrderTypeDto>,
    @SerializedName(value = "onlyDelayedOrder", alternate = ["OnlyDelayedOrder"]) val onlyDelayedOrder: Boolean
)
