/*
 * Exposes the view model's loadStories as a no-argument function returning its Job.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import kotlinx.coroutines.Job

internal class LoadStoriesAction(
    private val model: MenuViewModel
) : () -> Job {
    override fun invoke() = model.loadStories()
}
