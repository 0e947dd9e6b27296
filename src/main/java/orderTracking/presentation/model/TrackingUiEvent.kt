/*
 * A sealed set of tracking events, so a when over it covers just two objects.
 */
package orderTracking.presentation.model

sealed class TrackingUiEvent {
    data object Default : TrackingUiEvent()
    data object OpenFeedbackSheet : TrackingUiEvent()
}
