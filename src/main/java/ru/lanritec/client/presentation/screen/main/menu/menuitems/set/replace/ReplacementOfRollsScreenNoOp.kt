/*
 * Provides a stateless function object that does nothing when invoked, for use as an empty
 * callback.
 */
package ru.lanritec.client.presentation.screen.main.menu.menuitems.set.replace

private data object ReplacementOfRollsScreenNoOp : () -> Unit {
    override fun invoke() = Unit
}
