/*
 * Lists the one-off tracking UI events: a neutral Default and a request to open the feedback
 * sheet.
 */
package orderTracking.presentation

sealed class TrackingUiEvent{
    data object Default:TrackingUiEvent()
    data object OpenFeedbackSheet:TrackingUiEvent()
}
