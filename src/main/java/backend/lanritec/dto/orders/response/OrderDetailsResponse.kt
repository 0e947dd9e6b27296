/*
 * Describes one order as the server reports it: its number, receipt and execution times (each with
 * a UTC variant), prices, trade object, state, payment, applied bonus actions, line items and
 * rating flags. Each key is read under its camelCase name or the listed alternate. If both appear
 * in one object, Gson keeps the one it reads last. Gson has no built-in mapping for Joda DateTime,
 * so parsing the date fields depends on the adapter registered with the Gson instance in use.
 */
package backend.lanritec.dto.orders.response

import backend.lanritec.dto.bonusActions.ContactsBonusActionResponse
import backend.lanritec.dto.menu.response.PriceResponse
import backend.lanritec.dto.shared.OrderTypeCoupleDto
import backend.lanritec.dto.shared.response.OrderStateResponse
import backend.lanritec.dto.shared.response.PaymentTypeResponse

import com.google.gson.annotations.SerializedName

import org.joda.time.DateTime

/**
 * The two reason fields are enums mapped from the codes 1 and 2, and a code with no matching
 * constant yields null. If a key is missing, the Boolean flags such as hasRating stay false and
 * orderNumber stays 0, because Gson leaves primitives at their zero value. Non-null references
 * such as tradeObjectName or state are not checked and can end up null. streamUrl and paymentUrl
 * are kept as plain strings and are not parsed as URLs.
 */
class OrderDetailsResponse(
    @SerializedName(value = "id", alternate = ["Id"])
    val id: String,
    @SerializedName(value = "orderNumber", alternate = ["OrderNumber"])
    val orderNumber: Long,
    @SerializedName(value = "receiptDate", alternate = ["ReceiptDate"])
    val receiptDate: DateTime,
    @SerializedName(value = "receiptDateTimeUTC", alternate = ["ReceiptDateTimeUTC"])
    val receiptDateTimeUTC: DateTime,
    @SerializedName(value = "price", alternate = ["Price"])
    val price: PriceResponse,
    @SerializedName(value = "clientAddress", alternate = ["ClientAddress"])
    val clientAddress: String?,
    @SerializedName(value = "tradeObjectName", alternate = ["TradeObjectName"])
    val tradeObjectName: String,
    @SerializedName(value = "streamUrl", alternate = ["StreamUrl"])
    val streamUrl: String?,
    @SerializedName(value = "tradeObjectAddress", alternate = ["TradeObjectAddress"])
    val tradeObjectAddress: String?,
    @SerializedName(value = "type", alternate = ["Type"])
    val type: OrderTypeCoupleDto,
    @SerializedName(value = "state", alternate = ["State"])
    val state: OrderStateResponse,
    @SerializedName(value = "deliveryPrice", alternate = ["DeliveryPrice"])
    val deliveryPrice: PriceResponse?,
    @SerializedName(value = "appliedBonusActionId", alternate = ["AppliedBonusActionId"])
    val appliedBonusActionId: String?,
    @SerializedName(value = "appliedBonusActionEffect", alternate = ["AppliedBonusActionEffect"])
    val appliedBonusActionEffect: String?,
    @SerializedName(value = "appliedBonusActions", alternate = ["AppliedBonusActions"])
    val appliedBonusActions: List<ContactsBonusActionResponse>?,
    @SerializedName(value = "promoCode", alternate = ["PromoCode"])
    val promoCode: String?,
    @SerializedName(value = "paymentType", alternate = ["PaymentType"])
    val paymentType: PaymentTypeResponse?,
    @SerializedName(value = "executionDate", alternate = ["EecutionDate"])
    val executionDate: DateTime?,
    @SerializedName(value = "executionDateUTC", alternate = ["ExecutionDateUTC"])
    val executionDateUTC: DateTime?,
    @SerializedName(value = "readinessDateTime", alternate = ["ReadinessDateTime"])
    val readinessDateTime: DateTime?,
    @SerializedName(value = "orderItems", alternate = ["OrderItems"])
    val orderItems: List<OrderDetailsItemResponse>?,
    @SerializedName(value = "clientMoney", alternate = ["ClientMoney"])
    val clientMoney: PriceResponse?,
    @SerializedName(value = "hasRating", alternate = ["HasRating"])
    val hasRating: Boolean,
    @SerializedName(value = "showOrderTrackingToClient", alternate = ["ShowOrderTrackingToClient"])
    val showOrderTrackingToClient: Boolean,
    @SerializedName(value = "ratingIsAvailable", alternate = ["RatingIsAvailable"])
    val ratingIsAvailable: Boolean,
    @SerializedName(value = "paymentUrl", alternate = ["PaymentUrl"])
    val paymentUrl: String?,
    @SerializedName(value = "waitingConfirmationReason", alternate = ["WaitingConfirmationReason"])
    val waitingConfirmationReasonResponse: WaitingConfirmationReasonResponse?,
    @SerializedName(value = "cancellationReason", alternate = ["CancellationReason"])
    val cancellationReasonResponse: CancellationReasonResponse?,
)
