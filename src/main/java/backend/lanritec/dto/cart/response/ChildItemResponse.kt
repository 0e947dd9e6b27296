/*
 * Holds one child item of a cart response for Gson, where each JSON key matches its property name.
 */
package backend.lanritec.dto.cart.response

import backend.lanritec.dto.menu.response.PriceResponse

import com.google.gson.annotations.SerializedName

/**
 * As a data class it compares by value across all seven properties. Only productId and productName
 * are declared non-null.
 */
data class ChildItemResponse(
	@SerializedName(value = "productId")
	val productId: String,
	@SerializedName(value = "productName")
	val productName: String,
	@SerializedName(value = "price")
	val price: PriceResponse?,
	@SerializedName(value = "appliedBonusActionId")
	val appliedBonusActionId: String?,
	@SerializedName(value = "appliedBonusActionEffect")
	val appliedBonusActionEffect: String?,
	@SerializedName(value = "weight")
	val weight: String?,
	@SerializedName(value = "size")
	val size: String?,
)
