/*
 * Pairs a token with its logon callback so the same logon can be run again later.
 */
package selneTec.presentation.phone.exceptions

import viewmodels.RestartOperationParams

sealed class PhoneScreenRestartOperationParams : RestartOperationParams() {
    class LogonOperationParams(val token: String, val logon: (String) -> Unit) : PhoneScreenRestartOperationParams() {
        override fun restartOperation() {
            // Runs the callback with the token stored when this object was built.
            logon(token)
        }
    }
}
