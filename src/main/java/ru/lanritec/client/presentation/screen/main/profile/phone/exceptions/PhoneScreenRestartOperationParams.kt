/*
 * Bundles a token with a logon callback so that restartOperation can rerun that call later.
 */
package ru.lanritec.client.presentation.screen.main.profile.phone.exceptions

import viewmodels.RestartOperationParams

sealed class PhoneScreenRestartOperationParams : RestartOperationParams() {
    class LogonOperationParams(
        val token: String,
        val logon: (String) -> Unit,
    ): PhoneScreenRestartOperationParams() {
        override fun restartOperation() {
            // The same captured token is passed on every restart.
            logon(token)
        }
    }
}
