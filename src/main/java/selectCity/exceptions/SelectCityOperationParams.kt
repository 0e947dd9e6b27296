/*
 * Lets a failed city save be retried: restartOperation simply reruns the captured saveCity
 * callback.
 */
package selectCity.exceptions

import viewmodels.RestartOperationParams

internal sealed class SelectCityOperationParams : RestartOperationParams() {

    class SaveCityOperationParams(val saveCity: () -> Unit) :
        SelectCityOperationParams() {
        override fun restartOperation() {
            saveCity()
        }
    }
}
