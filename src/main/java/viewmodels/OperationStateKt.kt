/*
 * Predicates that classify an OperationState, plus a mapping from an Entity.Error result to the
 * matching error state. Succeed and FirstLaunch are compared by equality, and error kinds are
 * tested by type.
 */
package viewmodels

import common.domain.entity.Entity

/**
 * Just a shorter version to check is [OperationState] succeed.
 */
inline fun OperationState.isSuccessful() = this == OperationState.Succeed

inline fun OperationState.isFirstLaunch() = this == OperationState.FirstLaunch

inline fun OperationState.isSuccessfulOrFirstLaunch() =
    this == OperationState.FirstLaunch || this == OperationState.Succeed

inline fun OperationState.isFailed() = this is OperationState.ErrorOperationState

inline fun OperationState.isBadWorkOperationErrorState() =
    this is OperationState.ErrorOperationState.BadWorkOperationErrorState

inline fun OperationState.isConnectionOperationErrorState() =
    this is OperationState.ErrorOperationState.ConnectionOperationErrorState

/**
 * Each Entity.Error kind maps to the error state of the same kind and keeps its message. The when
 * has no else branch, so it depends on these three being every subtype.
 */
inline fun <T> Entity.Error<out T>.asExceptionState(): OperationState = when (this) {
    is Entity.Error.BadWorkException -> OperationState.ErrorOperationState.BadWorkOperationErrorState(
        message
    )
    is Entity.Error.ConnectionException -> OperationState.ErrorOperationState.ConnectionOperationErrorState(
        message
    )
    is Entity.Error.ServerException -> OperationState.ErrorOperationState.ServerOperationErrorState(
        message
    )
}
