/*
 * Restart parameters for the trade-object load: restartOperation only invokes the lambda captured
 * at construction, so a restart reruns whatever loader was supplied there.
 */
package ru.lanritec.client.presentation.screen.main.menu.unit.exceptions

import viewmodels.RestartOperationParams

sealed class SelriLinRestartOperationParams : RestartOperationParams() {

    class LoadTradeObjectOperationParams(
        val loadTradeObject: () -> Unit
    ) : SelriLinRestartOperationParams() {

        override fun restartOperation() {
            loadTradeObject.invoke()
        }
    }
}
