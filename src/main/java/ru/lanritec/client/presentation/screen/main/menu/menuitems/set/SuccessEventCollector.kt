/*
 * Reacts to UI events by calling the onSuccess callback only for Success events; Idle and Error
 * events are ignored, and nothing is returned.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set

/**
 * Замыкание success-ветки успешного события ([UiEvent.Success]).
 */
internal class SuccessEventCollector(
    private val onSuccess: () -> Unit,
) {
    suspend operator fun invoke(event: UiEvent) {
        when (event) {
            is UiEvent.Success -> onSuccess()
            is UiEvent.Idle -> Unit
            is UiEvent.Error -> Unit
        }
    }
}
