package backend.utils.exceptions

import com.google.gson.annotations.SerializedName

/**
 * One entry of the envelope's Errors list. Repositories also build it themselves, with their own
 * label as code, for failures that never reached the server.
 */
data class ErrorResponse(
    @SerializedName(value = "code", alternate = ["Code"]) val code: String?,
    @SerializedName(value = "message", alternate = ["Message"]) val message: String?
)
