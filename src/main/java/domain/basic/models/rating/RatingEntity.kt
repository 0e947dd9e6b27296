/*
 * Holds an order rating; any question scored zero counts as unfilled, and the comment is checked
 * separately.
 */
package domain.basic.models.rating

data class RatingEntity(
    val orderId: String,
    val comment: String,
    val questions: List<RatingQuestionEntity>,
    val fromNotification: Boolean,
) {
    val isAnyFieldsEmpty
        get() = questions.any { it.score == 0.toByte() }

    val isCommentEmpty
        get() = comment.isEmpty()
}
