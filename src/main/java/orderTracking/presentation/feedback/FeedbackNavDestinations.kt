/*
 * Feedback screen navigation targets: defaultValue() returns Default, and NavigateBack carries a
 * flag telling whether feedback finished successfully.
 */
package orderTracking.presentation.feedback

import viewmodels.NavDestinations

sealed class FeedbackNavDestinations : NavDestinations<FeedbackNavDestinations>() {
    override fun defaultValue(): FeedbackNavDestinations = Default

    data object Default : FeedbackNavDestinations()
    data class NavigateBack(val isFinishedSuccessful: Boolean) : FeedbackNavDestinations()
}
