/*
 * Query and count helpers over a holder's operationStates. The operationState getter uses them to
 * pick a result and its message, and callers use them to compare two holders.
 */
package viewmodels

inline fun OperationStatesHolder<*>.allStatesIsSucceed() = operationStates.all { it.isSucceed() }

/**
 * Also true for server and connection errors, because isFailed matches every ErrorOperationState.
 * The getter only reaches this check after those two kinds have been ruled out.
 */
inline fun OperationStatesHolder<*>.someStatesIsFailed() = operationStates.any { it.isFailed() }

internal inline fun OperationStatesHolder<*>.haveServerException() =
    operationStates.any { it.isServerException() }

internal inline fun OperationStatesHolder<*>.haveConnectionException() =
    operationStates.any { it.isConnectionException() }

// Message of the first failed operation, or a generic one when none is available
internal inline fun OperationStatesHolder<*>.getMessage() = operationStates.filter { it.isException() }
    .map { it.first as OperationState.ErrorOperationState }
    .firstOrNull()
    ?.message ?: "Произошла ошибка"

inline fun OperationStatesHolder<*>.firstLaunchAmount(): Int {
    return this.operationStates.count { it.isFirstLaunch() }
}

inline fun OperationStatesHolder<*>.failedAmount(): Int {
    return this.operationStates.count { it.isFailed() }
}

inline fun OperationStatesHolder<*>.succeedAmount(): Int {
    return this.operationStates.count { it.isSucceed() }
}

/**
 * These compare counts only, not positions. For example, [Succeed, FirstLaunch] and [FirstLaunch,
 * Succeed] each count one success, so they are equal here.
 */
inline fun OperationStatesHolder<*>.succeedAmountEquals(operationStatesHolder: OperationStatesHolder<*>) =
    this.succeedAmount() == operationStatesHolder.succeedAmount()

inline fun OperationStatesHolder<*>.failedAmountEquals(operationStatesHolder: OperationStatesHolder<*>) =
    this.failedAmount() == operationStatesHolder.failedAmount()

inline fun OperationStatesHolder<*>.firstLaunchAmountEquals(operationStatesHolder: OperationStatesHolder<*>) =
    this.firstLaunchAmount() == operationStatesHolder.firstLaunchAmount()
