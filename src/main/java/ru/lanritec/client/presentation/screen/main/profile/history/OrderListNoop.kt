/*
 * A parameterless callback that does nothing, usable wherever a () -> Unit is required.
 */
package ru.lanritec.client.presentation.screen.main.profile.history

internal data object OrderListNoop: () -> Unit {
    override fun invoke() = Unit
}
