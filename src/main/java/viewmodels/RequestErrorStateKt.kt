/*
 * Each RequestErrorState pairs one request's OperationState with the params that can rerun it.
 * Updates go through copy and return a new pair instead of changing the old one. Factories without
 * a state start at FirstLaunch, and factories without params use DefaultRestartOperationParams.
 */
package viewmodels

import common.domain.entity.Entity

typealias RequestErrorState = Pair<OperationState, RestartOperationParams>

/**
 * Delegates to the stored params. With DefaultRestartOperationParams this only writes a debug log.
 */
fun RequestErrorState.restartOperation() = second.restartOperation()

fun RequestErrorState(): RequestErrorState =
    Pair(OperationState.FirstLaunch, RestartOperationParams.DefaultRestartOperationParams)

fun RequestErrorState(restartOperationParams: RestartOperationParams): RequestErrorState =
    Pair(OperationState.FirstLaunch, restartOperationParams)

fun RequestErrorState(operationState: OperationState): RequestErrorState = Pair(
    operationState,
    RestartOperationParams.DefaultRestartOperationParams
)

fun RequestErrorState.setExceptionState(operationState: OperationState): RequestErrorState =
    copy(first = operationState)

fun RequestErrorState.setRestartOperationParams(restartOperationParams: RestartOperationParams): RequestErrorState =
    copy(second = restartOperationParams)

fun RequestErrorState.update(
    operationState: OperationState,
    restartOperationParams: RestartOperationParams
): RequestErrorState = copy(operationState, restartOperationParams)

/**
 * This also resets the params to the default, so restarting a succeeded request afterwards only
 * logs.
 */
fun RequestErrorState.succeed(): RequestErrorState =
    copy(OperationState.Succeed, RestartOperationParams.DefaultRestartOperationParams)

/**
 * The params go back to the default, so this failure cannot be rerun. Use the overload below to
 * keep a working restart.
 */
fun <T : Any> RequestErrorState.failed(result: Entity.Error<out T>): RequestErrorState = copy(
    result.asExceptionState(),
    RestartOperationParams.DefaultRestartOperationParams
)

fun <T : Any> RequestErrorState.failed(
    result: Entity.Error<out T>,
    restartOperationParam: RestartOperationParams
): RequestErrorState =
    copy(result.asExceptionState(), restartOperationParam)

inline fun RequestErrorState.isSucceed() = first == OperationState.Succeed

inline fun RequestErrorState.isFirstLaunch() =
    first == OperationState.FirstLaunch

inline fun RequestErrorState.isServerException() =
    first is OperationState.ErrorOperationState.ServerOperationErrorState

inline val OperationState.ErrorOperationState.message
    get() = this.message

inline fun RequestErrorState.isConnectionException() =
    first is OperationState.ErrorOperationState.ConnectionOperationErrorState

/**
 * Same test as isFailed. getMessage uses this one to find the first error's message.
 */
inline fun RequestErrorState.isException() = first is OperationState.ErrorOperationState

inline fun RequestErrorState.isFailed() = first is OperationState.ErrorOperationState
