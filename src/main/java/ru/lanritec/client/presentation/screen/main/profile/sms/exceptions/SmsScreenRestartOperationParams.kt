/*
 * Restart parameters for the SMS screen's three requests. Each subclass stores the argument and
 * callback captured when the request ran, and restartOperation calls that callback again with the
 * same argument.
 */
package ru.lanritec.client.presentation.screen.main.profile.sms.exceptions

import viewmodels.RestartOperationParams

sealed class SmsScreenRestartOperationParams(): RestartOperationParams() {
    class ResendSmsOperationParams(
        val token: String,
        val resendSms: (String) -> Unit
    ): SmsScreenRestartOperationParams() {
        override fun restartOperation() {
            resendSms(token)
        }
    }


    class VerifySecurityCodeOperationParams(
        val code: String,
        val verifySecurityCodeException: (String) -> Unit
    ): SmsScreenRestartOperationParams() {
        override fun restartOperation() {
            verifySecurityCodeException(code)
        }
    }


    /**
     * Takes no argument, so restarting just calls the stored lambda again.
     */
    class LoadClientDataAfterLoginOperationParams(
        val loadClientDataAfterLogin: () -> Unit
    ) : SmsScreenRestartOperationParams() {
        override fun restartOperation() {
            loadClientDataAfterLogin()
        }
    }

}
