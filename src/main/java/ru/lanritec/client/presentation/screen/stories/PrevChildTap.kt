/*
 * Tap callback that ignores the tap position and steps back to the previous child.
 */
package ru.lanritec.client.presentation.screen.stories

import androidx.compose.ui.geometry.Offset

private class PrevChildTap(
    private val onPrevChild: () -> Unit,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onPrevChild()
    }
}
