/*
 * Holds one error-state pair for each request on the SMS screen: resending the SMS, verifying the
 * code and loading client data after login. Each pair links an operation state with the parameters
 * needed to run that request again, and getOperationStates returns the pairs in that fixed order.
 */
package ru.lanritec.client.presentation.screen.main.profile.sms.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

data class SelneTecOperationsHolder(
    val resendSmsRequestErrorState: Pair<OperationState,RestartOperationParams> = RequestErrorState(),
    val verifySecurityCodeExceptionRequestErrorState: Pair<OperationState,RestartOperationParams> = RequestErrorState(),
    val loadClientDataAfterLoginExceptionRequestErrorState: Pair<OperationState,RestartOperationParams> = RequestErrorState()
): OperationStatesHolder() {
    override fun getOperationStates(): List<Pair<OperationState, RestartOperationParams>> {
        return listOf(
            resendSmsRequestErrorState,
            verifySecurityCodeExceptionRequestErrorState,
            loadClientDataAfterLoginExceptionRequestErrorState
        )
    }

    /**
     * Returns a new holder with all three pairs set back to the RequestErrorState() default.
     */
    override fun createOperationHolder(): OperationStatesHolder {
        return SelneTecOperationsHolder()
    }
}
