/*
 * Tap callback that ignores the offset and does nothing.
 */
package ru.lanritec.client.presentation.screen.stories

import androidx.compose.ui.geometry.Offset

private object NoOpOffsetTap : (Offset) -> Unit {
    override fun invoke(offset: Offset) = Unit
}
