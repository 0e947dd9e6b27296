/*
 * Carries the result of creating an order: id, order number, type as an EnumerableResponse, and
 * address name.
 */
package backend.lanritec.dto.cart.response

import backend.lanritec.dto.menu.response.EnumerableResponse

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, so equality is by reference. Time, client address id and bank redirect
 * URL are nullable.
 */
class CreateOrderResponse(
	@SerializedName(value = "id")
	val id: String,
	@SerializedName(value = "orderNumber")
	val orderNumber: Long,
	@SerializedName(value = "type")
	val type: EnumerableResponse,
	@SerializedName(value = "addressName")
	val addressName: String,
	@SerializedName(value = "time: ")
	val time: String?,
	@SerializedName(value = "clientAddressId")
	val clientAddressId: String?,
	@SerializedName(value = "redirectToBankUrl")
	val redirectToBankUrl: String?,
)
