/*
 * Carries the data for saving a client, with each Gson key matching its property name.
 */
package backend.lanritec.dto.client.request

import com.google.gson.annotations.SerializedName

/**
 * Day and month of birthday are nullable, unlike name, phone and token.
 */
class SaveClientRequest(
	@SerializedName(value = "clientName")
	val clientName: String,
	@SerializedName(value = "phoneNumber")
	val phoneNumber: String,
	@SerializedName(value = "dayOfBirthday")
	val dayOfBirthday: Int?,
	@SerializedName(value = "monthOfBirthday")
	val monthOfBirthday: Int?,
	@SerializedName(value = "fcmToken")
	val fcmToken: String,
)
