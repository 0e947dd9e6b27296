/*
 * Gives the whole seconds elapsed since dateTimeOfAdd, truncated toward zero, and negative when
 * dateTimeOfAdd is after nowDate.
 */
package utils.time

import org.joda.time.DateTime

fun getDifferenceTimeOfAddInSeconds(nowDate: DateTime, dateTimeOfAdd: DateTime): Int {
    val nowDateInMillis = nowDate.millis
    val dateTimeOfAddInMillis = dateTimeOfAdd.millis
    val differenceTimeOfApp = nowDateInMillis - dateTimeOfAddInMillis
    return (differenceTimeOfApp / 1000).toInt()
}
