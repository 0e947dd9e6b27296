/*
 * Wraps a push token, which Gson serializes under the key deviceId.
 */
package backend.lanritec.dto.client.request

import com.google.gson.annotations.SerializedName

class AndroidPushTokenWrapperDto(
	@SerializedName(value = "deviceId")
	val pushToken: String
)
