/*
 * A no-op that fits wherever a () -> Unit action is required.
 */
package ru.lanritec.client.presentation.common

internal object StoriesEmptyAction1 : () -> Unit {
    override fun invoke() {
        /* Nothing */
    }
}
