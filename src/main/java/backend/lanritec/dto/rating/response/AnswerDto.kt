/*
 * Gson model pairing a question number with a score held as a Byte, range -128..127.
 */
package backend.lanritec.dto.rating.response

import com.google.gson.annotations.SerializedName

class AnswerDto(
    @SerializedName("questionNumber")
    val questionNumber: Int,
    @SerializedName("score")
    val score: Byte
)
