/*
 * Validation messages sent when sendAnswers finds the comment, the scores, or both missing.
 */
package orderTracking.presentation.feedback

sealed class SheetEvent {
    data object ShowNotFilledAllFields : SheetEvent()

    data object ShowNotFilledComment : SheetEvent()

    data object ShowNotFilledRating : SheetEvent()
}
