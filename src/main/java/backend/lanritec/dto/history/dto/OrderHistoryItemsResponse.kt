/*
 * Wraps one batch of OrderHistoryItemResponse entries with an optional totalRows count, and both
 * fields have defaults.
 */
package backend.lanritec.dto.history.dto

import com.google.gson.annotations.SerializedName

class OrderHistoryItemsResponse(
    @SerializedName("data")
    val data: List<OrderHistoryItemResponse> = emptyList(),

    @SerializedName("totalRows")
    val totalRows: Int? = null,
)
