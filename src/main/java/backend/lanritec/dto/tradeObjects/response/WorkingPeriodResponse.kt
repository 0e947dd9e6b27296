/*
 * Describes one working period of a trade object, parsed by Gson from camelCase or PascalCase keys
 * and nested in TradeObjectResponse.workingPeriods.
 */
package backend.lanritec.dto.tradeObjects.response

import backend.lanritec.dto.shared.response.ActivityTypeResponse
import com.google.gson.annotations.SerializedName

/**
 * All four begin and end values stay as raw strings, so any parsing into times is left to callers.
 */
class WorkingPeriodResponse(
    @SerializedName(value = "activityType", alternate = ["ActivityType"]) val activityType: ActivityTypeResponse,
    @SerializedName(value = "displayName", alternate = ["DisplayName"]) val displayName: String,
    @SerializedName(value = "beginTimeSpan", alternate = ["BeginTimeSpan"]) val beginTimeSpan: String,
    @SerializedName(value = "endTimeSpan", alternate = ["EndTimeSpan"]) val endTimeSpan: String,
    @SerializedName(value = "beginTime", alternate = ["BeginTime"]) val beginTime: String,
    @SerializedName(value = "endTime", alternate = ["EndTime"]) val endTime: String
)
