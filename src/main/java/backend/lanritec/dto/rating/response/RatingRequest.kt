/*
 * Gson body of a rating submission with the order id, AnswerDto scores and comment; Gson fills
 * fields without running the constructor, so a missing key leaves a non-null property null.
 */
package backend.lanritec.dto.rating.response

import com.google.gson.annotations.SerializedName

class RatingRequest(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("answers")
    val answers: List<AnswerDto>,
    @SerializedName("comment")
    val comment: String
)
