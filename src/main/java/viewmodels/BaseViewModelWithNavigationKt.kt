/*
 * Adds succeed, which replaces a state flow's value with the given operation state.
 */
@file:JvmName("BaseViewModelWithNavigationKt")

package viewmodels

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

fun <T : OperationState> MutableStateFlow<T>.succeed(
    newOperationHolder: T
) {
    this.update {
        newOperationHolder
    }
}
