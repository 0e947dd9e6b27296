package ru.lanritec.client.presentation.screen.stories

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

/**
 * Hold-to-pause gesture body. Signals `true` when the press starts and
 * `false` once the finger lifts or the gesture is cancelled.
 */
private suspend fun PressGestureScope.pauseWhilePressed(
    @Suppress("UNUSED_PARAMETER") offset: Offset,
    onPauseToggle: (Boolean) -> Unit,
) {
    try {
        onPauseToggle(true)
        this.awaitRelease()
    } finally {
        // Runs on release, cancellation or exception, so playback never stays paused after a
        // press.
        onPauseToggle(false)
    }
}
