/*
 * Returns the receiver unchanged; for example, 7 maps to 7.
 */
package ru.lanritec.client.presentation.screen.stories

private fun Int.identityStoryFrameIndex(): Int = this
