/*
 * A reusable no-argument callback that does nothing when invoked.
 */
package ru.lanritec.client.presentation.sheet.address

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
