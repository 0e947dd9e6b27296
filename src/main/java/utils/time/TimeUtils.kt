/*
 * Gives 23:59:59.000 of the same calendar day, in this DateTime's zone.
 */
package utils.time

import org.joda.time.DateTime

fun DateTime.endOfDay(): DateTime {
    return DateTime(this.year, this.monthOfYear, this.dayOfMonth, 23, 59, 59, this.zone)
}
