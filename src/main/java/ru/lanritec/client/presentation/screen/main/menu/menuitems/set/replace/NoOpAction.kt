package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replace

/**
 * Пустое действие по умолчанию.
 */
internal object NoOpAction : () -> Unit {
    /**
     * Does nothing, so it can fill any () -> Unit slot.
     */
    override fun invoke() {}
}
