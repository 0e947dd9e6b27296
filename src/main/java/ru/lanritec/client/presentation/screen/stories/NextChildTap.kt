/*
 * Tap callback that ignores the tap position and advances to the next child.
 */
package ru.lanritec.client.presentation.screen.stories

import androidx.compose.ui.geometry.Offset

private class NextChildTap(
    private val onNextChild: () -> Unit,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onNextChild()
    }
}
