/*
 * Gives the acquaintance screen its retry parameters; SetUsernameOperationParams stores a callback
 * supplied by its creator.
 */
package ru.lanritec.client.presentation.screen.main.profile.getAcquaintance.exceptions

import viewmodels.RestartOperationParams

sealed class AcquaintanceScreenRestartOperationParams : RestartOperationParams() {
    class SetUsernameOperationParams(
        val setUsername: () -> Unit
    ) : AcquaintanceScreenRestartOperationParams() {
        /**
         * Retrying only invokes the stored callback, so it reruns whatever action was captured
         * when the params were built.
         */
        override fun restartOperation() {
            setUsername()
        }
    }
}
