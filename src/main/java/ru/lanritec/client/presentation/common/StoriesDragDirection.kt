/*
 * Records the horizontal sign of each drag delta into shared state. A rightward move stores true,
 * and a zero or leftward move stores false.
 */
package ru.lanritec.client.presentation.common

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

internal class StoriesDragDirection(
    private val direction: MutableState<Boolean?>,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        direction.value = dragAmount.x > 0f
    }
}
