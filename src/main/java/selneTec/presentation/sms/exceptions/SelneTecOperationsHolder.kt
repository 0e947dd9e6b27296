/*
 * Keeps one error-state pair per SMS-screen request, each joining an OperationState with the
 * RestartOperationParams that reruns it; the base OperationStatesHolder reads them via
 * operationStates and gets a new holder from createOperationHolder.
 */
package selneTec.presentation.sms.exceptions

import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.RequestErrorState
import viewmodels.RestartOperationParams

data class SelneTecOperationsHolder(
    val resendSmsRequestErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val verifySecurityCodeExceptionRequestErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState(),
    val loadClientDataAfterLoginExceptionRequestErrorState: Pair<OperationState, RestartOperationParams> = RequestErrorState()
): OperationStatesHolder<SelneTecOperationsHolder>() {

    /**
     * Rebuilt on each read, in a fixed order: resend, verify, then load client data.
     */
    override val operationStates: List<Pair<OperationState, RestartOperationParams>>
        get() = listOf(
            resendSmsRequestErrorState,
            verifySecurityCodeExceptionRequestErrorState,
            loadClientDataAfterLoginExceptionRequestErrorState
        )


    /**
     * Returns a holder with every pair reset to its RequestErrorState() default.
     */
    override fun createOperationHolder(): OperationStatesHolder<SelneTecOperationsHolder> =
        SelneTecOperationsHolder()

}
