/*
 * Returns the receiver unchanged; for example, 3 maps to 3.
 */
package ru.lanritec.client.presentation.screen.stories

private fun Int.identitySlideIndex(): Int = this
