/*
 * Returns true for every MotionEvent, reporting each touch as consumed.
 */
package ru.lanritec.client.presentation.common

import android.view.MotionEvent

internal object StoryImageTouchHandler : (MotionEvent) -> Boolean {
    override fun invoke(it: MotionEvent): Boolean {
        return true
    }
}
