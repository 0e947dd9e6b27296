/*
 * Collapses a list of per-request states, each paired with restart params, into one OperationState
 * that is recomputed on every read. The order of checks is server error, then connection error,
 * then all succeeded, then any other failure, and FirstLaunch otherwise.
 */
package viewmodels

abstract class OperationStatesHolder<T : OperationStatesHolder<T>> {

    abstract val operationStates: List<Pair<OperationState, RestartOperationParams>>

    val operationState
        get() = when {
            haveServerException() -> OperationState.ErrorOperationState.ServerOperationErrorState(
                getMessage()
            )

            haveConnectionException() -> OperationState.ErrorOperationState.ConnectionOperationErrorState(
                getMessage()
            )

            // all() is true on an empty list, so the shared empty holder below reports Succeed
            // rather than FirstLaunch.
            allStatesIsSucceed() -> OperationState.Succeed
            someStatesIsFailed() -> OperationState.ErrorOperationState.BadWorkOperationErrorState(
                getMessage()
            )

            else -> OperationState.FirstLaunch
        }

    abstract fun createOperationHolder(): OperationStatesHolder<*>

    companion object {
        val operationStatesHolder = object : OperationStatesHolder<Nothing>() {
            override val operationStates: List<Pair<OperationState, RestartOperationParams>>
                get() = emptyList()

            override fun createOperationHolder(): OperationStatesHolder<*> {
                return this
            }
        }
    }
}
