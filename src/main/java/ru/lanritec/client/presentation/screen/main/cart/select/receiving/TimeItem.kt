/*
 * Models one numbered receiving slot whose end is always 30 minutes after its start and which
 * prints as start-end.
 */
package ru.lanritec.client.presentation.screen.main.cart.select.receiving

import org.joda.time.DateTime
import utils.time.timeToMainString

data class TimeItem(
    val index: Int,
    val start: DateTime,
) {
    val end: DateTime = start.plusMinutes(30)

    /**
     * The step can differ from the slot length, so getNext(15) on a slot starting at 10:00 gives
     * the next index starting at 10:15.
     */
    fun getNext(minutes: Int) = TimeItem(index = index + 1, start = start.plusMinutes(minutes))

    override fun toString(): String = "${timeToMainString(start)}-${timeToMainString(end)}"
}
