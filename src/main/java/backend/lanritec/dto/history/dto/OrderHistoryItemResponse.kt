/*
 * Describes one past order as Gson reads it from JSON, with each property bound to its key by
 * @SerializedName. It bundles timing, price, addresses, order type and state, payment details,
 * rating flags and the OrderItemResponse lines, and OrderHistoryItemsResponse wraps a list of
 * these.
 */
package backend.lanritec.dto.history.dto

import backend.lanritec.dto.menu.response.PriceResponse
import backend.lanritec.dto.shared.response.PaymentTypeResponse
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

/**
 * The DateTime fields are Joda types, which Gson reads only with a registered type adapter.
 * Defaults such as the empty orderItems apply only when this constructor actually runs.
 */
class OrderHistoryItemResponse(
    @SerializedName("id")
    val id: String,

    @SerializedName("orderNumber")
    val orderNumber: Int,

    @SerializedName("receiptDate")
    val receiptDate: DateTime,

    @SerializedName("readinessDateTime")
    val readinessDateTime: DateTime?,

    @SerializedName("price")
    val price: PriceResponse,

    @SerializedName("clientAddress")
    val clientAddress: String,

    @SerializedName("streamUrl")
    val streamUrl: String,

    @SerializedName("tradeObjectAddress")
    val tradeObjectAddress: String? = null,

    @SerializedName("type")
    val type: Type,

    @SerializedName("state")
    val state: State,

    @SerializedName("paymentType")
    val paymentType: PaymentTypeResponse,

    @SerializedName("executionDate")
    val executionDate: DateTime? = null,

    @SerializedName("orderItems")
    val orderItems: List<OrderItemResponse> = emptyList(),

    @SerializedName("hasRating")
    val hasRating: Boolean,

    @SerializedName("ratingIsAvailable")
    val ratingIsAvailable: Boolean,

    @SerializedName("paymentUrl")
    val paymentUrl: String?,
)
