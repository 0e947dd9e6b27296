/*
 * Each subclass stores one failed SMS-screen request's argument and callback, so restartOperation
 * reruns that request by calling the callback with the stored value.
 */
package selneTec.presentation.sms.exceptions

import viewmodels.RestartOperationParams

sealed class SmsScreenRestartOperationParams: RestartOperationParams() {

    class ResendSmsOperationParams(
        val token: String,
        val resendSms: (String) -> Unit
    ): SmsScreenRestartOperationParams() {

        /**
         * Resends with the token stored in this object, not a newly obtained one.
         */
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

    class LoadClientDataAfterLoginOperationParams(
        val loadClientDataAfterLogin: () -> Unit
    ): SmsScreenRestartOperationParams() {

        /**
         * The callback takes no argument, so only the callback itself is stored.
         */
        override fun restartOperation() {
            loadClientDataAfterLogin()
        }
    }

}
