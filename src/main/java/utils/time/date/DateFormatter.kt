/*
 * Formats a Joda DateTime with fixed patterns using full month names and 24-hour time. For
 * example, formatDateSlashTime prints 05.03.24 / 14:30, with a two-digit year.
 */
package utils.time.date

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

fun DateTime.formatDate(): String = this.toString(DateTimeFormat.forPattern("dd MMMM YYYY"))

fun DateTime.formatDateAndTime(): String {
  return this.toString(DateTimeFormat.forPattern("dd MMMM YYYY / HH:mm"))
}

fun DateTime.formatTime(): String = this.toString(DateTimeFormat.forPattern("HH:mm"))

fun DateTime.formatDateSlashTime(): String {
  return this.toString(DateTimeFormat.forPattern("dd.MM.YY / HH:mm"))
}
