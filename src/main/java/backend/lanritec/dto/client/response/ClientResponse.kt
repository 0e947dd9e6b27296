/*
 * Describes a client read by Gson. Each key is accepted in camelCase or with a capital first
 * letter, and any saved bank card is nested as a ClientCardResponse.
 */
package backend.lanritec.dto.client.response

import backend.lanritec.dto.acquiring.response.ClientCardResponse

import com.google.gson.annotations.SerializedName

/**
 * The fcmToken property is filled from the key deviceId or DeviceId, not from a key named
 * fcmToken.
 */
class ClientResponse(
	@SerializedName(value = "id", alternate = ["Id"])
	val id: String,
	@SerializedName(value = "clientName", alternate = ["ClientName"])
	val clientName: String?,
	@SerializedName(value = "phoneNumber", alternate = ["PhoneNumber"])
	val phoneNumber: String,
	@SerializedName(value = "dayOfBirthday", alternate = ["DayOfBirthday"])
	val dayOfBirthday: Int?,
	@SerializedName(value = "monthOfBirthday", alternate = ["MonthOfBirthday"])
	val monthOfBirthday: Int?,
	@SerializedName(value = "deviceId", alternate = ["DeviceId"])
	val fcmToken: String?,
	@SerializedName(value = "clientBankCard", alternate = ["ClientBankCard"])
	val clientBankCard: ClientCardResponse?,
)
