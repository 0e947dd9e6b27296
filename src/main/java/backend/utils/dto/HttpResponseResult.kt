/*
 * Generic envelope for backend replies: Gson reads both success flags, the payload of type T and
 * the error list from PascalCase or camelCase keys.
 */
package backend.utils.dto

import backend.utils.exceptions.ErrorResponse
import com.google.gson.annotations.SerializedName

class HttpResponseResult<T>(
    @SerializedName(value = "IsSuccess", alternate = ["isSuccess"]) val isSuccess: Boolean,
    @SerializedName(value = "IsFailed", alternate = ["isFailed"]) val isFailed: Boolean,
    @SerializedName(value = "Data", alternate = ["data"]) val data: T,
    @SerializedName(value = "Errors", alternate = ["errors"]) val errors: List<ErrorResponse>
)
