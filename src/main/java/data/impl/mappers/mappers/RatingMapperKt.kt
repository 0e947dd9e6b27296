/*
 * Carries rating questions from the server into the domain model and turns a finished rating into
 * a request. Question text is dropped on the way out, so only numbers and scores are sent.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.rating.request.RatingQuestionResponse
import backend.lanritec.dto.rating.response.AnswerDto
import backend.lanritec.dto.rating.response.RatingRequest

import domain.basic.models.rating.RatingEntity
import domain.basic.models.rating.RatingQuestionEntity

/**
 * Sends one answer per question, in the order of the questions, along with the comment.
 */
fun RatingEntity.toRequest() = RatingRequest(
    orderId = this.orderId,
    answers = this.questions.map(RatingQuestionEntity::toRequest),
    comment = this.comment
)

/**
 * The question's number becomes questionNumber, and the question text is not sent.
 */
fun RatingQuestionEntity.toRequest() = AnswerDto(
    questionNumber = this.number,
    score = this.score
)

/**
 * Every question starts with a score of 0 until the user rates it.
 */
fun RatingQuestionResponse.asEntity() = RatingQuestionEntity(
    number = this.number,
    text = this.text,
    score = 0
)
