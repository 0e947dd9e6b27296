package orderTracking.presentation.orderStatesAdapter

internal fun OrderStatesAdopted.isCompleted(): Boolean {
    return this is OrderStatesAdopted.Completed
}

internal fun OrderStatesAdopted.isDelayed(): Boolean {
    return this is OrderStatesAdopted.Delayed
}

internal fun OrderStatesAdopted.isCanceled(): Boolean {
    return this is OrderStatesAdopted.Canceled
}

/**
 * True for either terminal state; Delayed counts as neither, so this returns false for it.
 */
internal fun OrderStatesAdopted.isCompletedOrCanceled(): Boolean {
    return isCompleted() || isCanceled()
}
