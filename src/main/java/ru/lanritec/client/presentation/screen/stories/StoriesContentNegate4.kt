/*
 * Returns the receiver's negation; for example, -2 becomes 2.
 */
package ru.lanritec.client.presentation.screen.stories

private fun Int.negateStoryPageIndex(): Int = -this
