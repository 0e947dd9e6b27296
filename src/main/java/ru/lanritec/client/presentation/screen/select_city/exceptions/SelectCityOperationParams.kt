/*
 * Wraps a city-saving action as restart parameters, so a failed save can be retried by calling
 * restartOperation.
 */
package ru.lanritec.client.presentation.screen.select_city.exceptions

import viewmodels.RestartOperationParams

sealed class SelectCityOperationParams : RestartOperationParams() {

    class SaveCityOperationParams(
        val saveCity: () -> Unit
    ) : SelectCityOperationParams() {

        override fun restartOperation() {
            saveCity()
        }
    }
}
