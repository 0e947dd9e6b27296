/*
 * Drag callback that writes the horizontal direction into shared state, replacing the stored value
 * on every drag event.
 */
package ru.lanritec.client.presentation.screen.stories

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

private class DragDirectionUpdater(
    private val directionDelegate: MutableState<Boolean?>,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(
        change: PointerInputChange,
        dragAmount: Offset,
    ) {
        // Positive x stores true; zero or negative x stores false.
        directionDelegate.value = dragAmount.x > 0f
    }
}
