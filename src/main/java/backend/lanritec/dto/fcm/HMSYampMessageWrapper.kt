/*
 * Wraps a YampMessageScheme under the single JSON key "yamp".
 */
package backend.lanritec.dto.fcm

import com.google.gson.annotations.SerializedName

data class HMSYampMessageWrapper(
    @SerializedName("yamp") val yamp: YampMessageScheme
)
