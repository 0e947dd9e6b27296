/*
 * One numbered rating question; its score is mutable, and zero counts as unfilled.
 */
package domain.basic.models.rating

data class RatingQuestionEntity(
    val number: Int,
    val text: String,
    var score: Byte,
)
