/*
 * Models one trade object from the backend, read by Gson from camelCase or PascalCase keys,
 * nesting its working periods and stop periods as lists of the sibling response types.
 */
package backend.lanritec.dto.tradeObjects.response

import com.google.gson.annotations.SerializedName

/**
 * Coordinates arrive as Double values; the two readiness minute counts and streamUrl are nullable,
 * so Gson leaves them null when the backend omits them or sends JSON null.
 */
class TradeObjectResponse(
    @SerializedName(value = "id", alternate = ["Id"])
    val id: String,
    @SerializedName(value = "name", alternate = ["Name"])
    val name: String,
    @SerializedName(value = "address", alternate = ["Address"])
    val address: String,
    @SerializedName(value = "workingPeriods", alternate = ["WorkingPeriods"])
    val workingPeriods: List<WorkingPeriodResponse>,
    @SerializedName(value = "stopItems", alternate = ["StopItems"])
    val stopItems: List<StopedUnitResponse>,
    @SerializedName(value = "latitude", alternate = ["Latitude"])
    val latitude: Double,
    @SerializedName(value = "longitude", alternate = ["Longitude"])
    val longitude: Double,
    @SerializedName(value = "minDeliveryReadinessMinutes", alternate = ["MinDeliveryReadinessMinutes"])
    val minDeliveryReadinessMinutes: Int?,
    @SerializedName(value = "minPickupReadinessMinutes", alternate = ["MinPickupReadinessMinutes"])
    val minPickupReadinessMinutes: Int?,
    @SerializedName(value = "streamUrl", alternate = ["StreamUrl"])
    val streamUrl: String?
)
