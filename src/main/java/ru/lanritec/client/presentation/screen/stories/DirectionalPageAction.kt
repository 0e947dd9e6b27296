package ru.lanritec.client.presentation.screen.stories

import androidx.compose.runtime.MutableState

/**
 * Direction-aware page callback: `true` goes to the previous parent page,
 * `false` to the next one, `null` does nothing.
 */
private class DirectionalPageAction(
    private val onPrevParent: () -> Unit,
    private val onNextParent: () -> Unit,
    private val directionDelegate: MutableState<Boolean?>,
) : () -> Unit {
    override fun invoke() {
        // Null means no drag direction was recorded, so neither parent callback runs.
        val isRightSwipe = directionDelegate.value ?: return
        if (isRightSwipe) onPrevParent() else onNextParent()
    }
}
