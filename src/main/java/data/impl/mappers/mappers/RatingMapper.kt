/*
 * Builds a blank rating form for an order from the server's questions.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.rating.request.RatingQuestionResponse

import domain.basic.models.rating.RatingEntity

object RatingMapper {
    /**
     * The comment starts empty, and each question starts with a score of 0 through
     * RatingQuestionResponse.asEntity.
     */
    fun toDomain(
        orderId: String,
        questions: List<RatingQuestionResponse>,
        fromNotification: Boolean
    ) = RatingEntity(
        orderId = orderId,
        comment = "",
        questions = questions.map { it.asEntity() },
        fromNotification = fromNotification
    )
}
