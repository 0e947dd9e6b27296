/*
 * Formats a Joda DateTime as 24-hour time, such as 09:05.
 */
package utils.time

import org.joda.time.DateTime

private const val timeMainFormat = "HH:mm"

fun DateTime.timeToMainString(): String {
    return toString(timeMainFormat)
}
