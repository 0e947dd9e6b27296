/*
 * Retry actions for the acquaintance screen; SetUsernameOperationParams stores a callback, and
 * restartOperation simply invokes it again.
 */
package main.presentation.getAcquaintance.exceptions

import viewmodels.RestartOperationParams

sealed class AcquaintanceScreenRestartOperationParams : RestartOperationParams() {
    class SetUsernameOperationParams(val setUsername: () -> Unit) :
        AcquaintanceScreenRestartOperationParams() {
        override fun restartOperation() {
            setUsername.invoke()
        }
    }
}
