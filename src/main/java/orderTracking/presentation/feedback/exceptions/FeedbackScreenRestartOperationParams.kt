package orderTracking.presentation.feedback.exceptions

import viewmodels.RestartOperationParams

/**
 * Each variant stores the callback needed to rerun one feedback operation.
 */
sealed class FeedbackScreenRestartOperationParams : RestartOperationParams() {
    /**
     * Keeps the order id so a restart loads the rating of the same order.
     */
    data class LoadRatingByOrderIdOperationParams(
        val orderId: String,
        val operation: (String) -> Unit
    ) : FeedbackScreenRestartOperationParams() {
        override fun restartOperation() {
            operation(orderId)
        }
    }

    data class SendAnswerOperationParams(
        val operation: () -> Unit
    ) : FeedbackScreenRestartOperationParams() {
        override fun restartOperation() {
            operation()
        }
    }
}
