/*
 * Gives back the same Int; for example, 0 maps to 0.
 */
package ru.lanritec.client.presentation.screen.stories

private fun Int.identityStoryPageIndex(): Int = this
