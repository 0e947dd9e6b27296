package ru.lanritec.client.presentation.screen.stories

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that moves on to the next child.
 */
private class AdvanceSlideInDelegate(
    private val nextChild: () -> Unit,
) : suspend CoroutineScope.() -> Unit {
    /**
     * The scope is ignored; nextChild runs once with no suspension point.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        nextChild()
    }
}
