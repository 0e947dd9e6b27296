/*
 * Singleton string callback that discards its argument and has no effect.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings

private object PersonScreenIgnoreString : (String) -> Unit { override fun invoke(it: String) { } }
