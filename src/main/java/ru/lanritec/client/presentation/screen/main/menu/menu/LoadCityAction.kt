/*
 * Exposes the view model's loadCity as a no-argument function returning its Job.
 */
package ru.lanritec.client.presentation.screen.main.menu.menu

import kotlinx.coroutines.Job

internal class LoadCityAction(
    private val model: MenuViewModel
) : () -> Job {

    override fun invoke() = model.loadCity()
}
