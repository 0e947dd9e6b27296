/*
 * Returns the receiver as is, so 5 stays 5.
 */
package ru.lanritec.client.presentation.screen.stories

private fun Int.identityPlaybackIndex(): Int = this
