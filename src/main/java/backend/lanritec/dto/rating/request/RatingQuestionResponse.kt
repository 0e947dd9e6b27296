/*
 * Gson model of one rating question, reading its number and text from lowercase or capitalized
 * keys.
 */
package backend.lanritec.dto.rating.request

import com.google.gson.annotations.SerializedName

class RatingQuestionResponse(
    @SerializedName(value = "number", alternate = ["Number"])
    val number: Int,
    @SerializedName(value = "text", alternate = ["Text"])
    val text: String
)
