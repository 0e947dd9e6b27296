/*
 * Negates the receiver, so 3 becomes -3 and 0 stays 0.
 */
package ru.lanritec.client.presentation.screen.stories

private fun Int.negateSlideIndex(): Int = -this
