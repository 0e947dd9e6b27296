/*
 * Carries what the client sends to place an order: cart items, the delivery address or pickup
 * unit, the payment and acquiring choice, a promo code and client details. Gson writes each
 * property under the key in its SerializedName annotation, and nested request types are written
 * the same way.
 */
package backend.lanritec.dto.orders.request

import backend.lanritec.dto.cart.request.CartItemRequest
import backend.lanritec.dto.cart.request.ClientAddressRequest
import backend.lanritec.dto.shared.OrderTypeDto
import backend.lanritec.dto.shared.request.AcquiringTypeRequest
import backend.lanritec.dto.shared.request.PaymentTypeRequest

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin defaults apply only when the object is built through this constructor, so callers may
 * omit them: orderSource is 2, clientMoney, hasNFC and bindingId are null, and
 * isClientAgreeToSaveBankCard is false. orderType is written under the key type, not its property
 * name. currentPrice and clientMoney are Float, so a value such as 0.1 is held only approximately.
 */
class CreateOrderRequest(
    @SerializedName("id")
    val id: String?,
    @SerializedName("localityId")
    val localityId: String?,
    @SerializedName("sectorId")
    val sectorId: String?,
    @SerializedName("promocode")
    val promocode: String?,
    @SerializedName("paymentType")
    val paymentType: PaymentTypeRequest,
    @SerializedName("differenceTimeOfBeginInSeconds")
    val differenceTimeOfBeginInSeconds: Int,
    @SerializedName("unitId")
    val unitId: String?,
    @SerializedName("type")
    val orderType: OrderTypeDto,
    @SerializedName("address")
    val address: ClientAddressRequest?,
    @SerializedName("executionDate")
    val executionDate: String?,
    @SerializedName("currentPrice")
    val currentPrice: Float,
    @SerializedName("orderSource")
    val orderSource: Int = 2,
    @SerializedName("clientName")
    val clientName: String?,
    @SerializedName("clientBirthMonth")
    val clientBirthMonth: Int?,
    @SerializedName("clientBirthDay")
    val clientBirthDay: Int?,
    @SerializedName("excludedBonusActionIds")
    val excludedBonusActionIds: List<String>?,
    @SerializedName("queryNumber")
    val queryNumber: Int,
    @SerializedName("recommendedProductIds")
    val recommendedProductIds: List<String>?,
    @SerializedName("items")
    val items: List<CartItemRequest>?,
    @SerializedName("clientMoney")
    val clientMoney: Float? = null,
    @SerializedName("hasNFC")
    val hasNFC: Boolean? = null,
    @SerializedName("bindingId")
    val bindingId: String? = null,
    @SerializedName("isClientAgreeToSaveBankCard")
    val isClientAgreeToSaveBankCard: Boolean = false,
    @SerializedName("acquiringType")
    val acquiringType: AcquiringTypeRequest

)
