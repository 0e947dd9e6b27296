/*
 * Carries a phone number and a token between JSON and Kotlin, accepting camelCase or PascalCase
 * keys.
 */
package backend.lanritec.dto.auth.response

import com.google.gson.annotations.SerializedName

class AuthRequest(
    @SerializedName(alternate = ["PhoneNumber"], value = "phoneNumber")
    val phoneNumber: String,
    @SerializedName(alternate = ["Token"], value = "token")
    val token: String
)
