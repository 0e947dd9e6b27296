/*
 * Holds one selectable slot: a start time with an end fixed 30 minutes later. getNext shifts the
 * start and raises the index by one, and toString renders the start and end as a label.
 */
package orderCreation.presentation.selectTime.receiving

import org.joda.time.DateTime

import utils.time.timeToMainString

data class TimeItem(val index: Int, val start: DateTime) {
    val end: DateTime = start.plusMinutes(30)
    fun getNext(minutes: Int): TimeItem {
        return TimeItem(index + 1, start.plusMinutes(minutes))
    }

    override fun toString(): String {
        return "${start.timeToMainString()}-${end.timeToMainString()}"
    }
}
