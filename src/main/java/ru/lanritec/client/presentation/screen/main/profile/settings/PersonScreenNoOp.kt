/*
 * Singleton no-argument callback that does nothing when invoked.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings

private object PersonScreenNoOp : () -> Unit { override fun invoke() { } }
