/*
 * Restarting a failed tracking screen update just calls the updateTracking callback given when the
 * params were built.
 */
package orderTracking.presentation.exceptions

import viewmodels.RestartOperationParams

sealed class TrackingOperationParams : RestartOperationParams() {

    class UpdateTrackingScreenOperationParams(val updateTracking: () -> Unit) :
        TrackingOperationParams() {

        override fun restartOperation() {
            updateTracking()
        }
    }
}
