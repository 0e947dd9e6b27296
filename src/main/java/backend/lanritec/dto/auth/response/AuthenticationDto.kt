/*
 * Pairs a ClientResponse with a token string; Gson fills both from camelCase or PascalCase keys.
 */
package backend.lanritec.dto.auth.response

import backend.lanritec.dto.client.response.ClientResponse
import com.google.gson.annotations.SerializedName

class AuthenticationDto(
    @SerializedName(alternate = ["Client"], value = "client")
    val client: ClientResponse,
    @SerializedName(alternate = ["Token"], value = "token")
    val token: String
)
