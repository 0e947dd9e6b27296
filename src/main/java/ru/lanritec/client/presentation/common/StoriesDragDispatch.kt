/*
 * Reads a nullable drag-direction flag when invoked. True runs onDragBack, false runs onDragNext,
 * and null runs nothing.
 */
package ru.lanritec.client.presentation.common

import androidx.compose.runtime.MutableState

internal class StoriesDragDispatch(
    private val onDragBack: () -> Unit,
    private val onDragNext: () -> Unit,
    private val direction: MutableState<Boolean?>,
) : () -> Unit {
    /**
     * The flag is not cleared here, so a second call repeats the last action.
     */
    override fun invoke() {
        when (direction.value) {
            true -> {
                onDragBack()
            }
            false -> {
                onDragNext()
            }
            else -> {
            }
        }
    }
}
