/*
 * Holds shared day-first date patterns and 24-hour time patterns as constants.
 */
package utils.time.date

object DateFormats {
  val longDateTimeFormat = "dd.MM.yyyy HH:mm"
  val shortDateFormat = "dd.MM.yyyy"
  val longMonthDateFormat = "d MMMM yyyy"
  val longMonthDateTimeFormat = "d MMMM yyyy HH:mm"
  val longDateTimeFormatWithSlash = "dd.MM.yyyy / HH:mm"
  val shortTimeFormat = "HH:mm"
}
