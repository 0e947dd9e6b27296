package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

import kotlinx.coroutines.Job

class ReplaceProductAction(
    private val updateSelectedItem: Job,
) {
    /**
     * Suspends until updateSelectedItem completes. Cancelling the caller only cancels the wait.
     */
    suspend operator fun invoke() {
        updateSelectedItem.join()
    }
}
