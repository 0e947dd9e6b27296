/*
 * Represents a time of day as a whole count of milliseconds, built from a raw count, an "HH:MM:SS"
 * string or a Joda DateTime's clock fields. Parsing and the plus methods go through the
 * companion's converters and getMillisInRange, so their results wrap into 0..24 h, while the Int
 * constructor stores its argument unchanged. Instances are immutable and order by milliseconds.
 */
package domain.basic.models

import org.joda.time.DateTime

class TimeSpan : Comparable<TimeSpan> {

    private val millis: Int

    /**
     * Stores the count as given, without wrapping it into the day.
     */
    constructor(milliseconds: Int) {
        millis = milliseconds
    }

    constructor(string: String) {
        millis = parseDateToMills(string)
    }

    /**
     * Keeps only hour, minute and second and drops the date and milliseconds, so 10:05:07.450
     * gives 36,307,000.
     */
    constructor(dateTime: DateTime) {
        val hours = dateTime.hourOfDay
        val minute = dateTime.minuteOfHour
        val seconds = dateTime.secondOfMinute
        millis = getMillis(hours, minute, seconds)
    }

    /**
     * Integer division then modulo, so 3,723,000 ms gives 3 seconds, 2 minutes and 1 hour.
     */
    private val seconds: Int
        get() = millis / 1000 % 60

    private val minutes: Int
        get() = millis / 1000 / 60 % 60

    private val hours: Int
        get() = millis / 1000 / 60 / 60 % 60

    /**
     * Parts are not zero-padded, so 3,723,000 ms prints as 1:2:3, not the HH:MM:SS form that
     * parseDateToMills reads.
     */
    override fun toString(): String {
        return "$hours:$minutes:$seconds"
    }

    override fun compareTo(other: TimeSpan): Int {
        return millis.compareTo(other.millis)
    }

    /**
     * A negative value subtracts, and the sum wraps around the day: 23:59:50 plus 20 seconds gives
     * 0:0:10.
     */
    fun plusSeconds(value: Int): TimeSpan {
        val millisToSeconds = secondsToMillis(value)
        val newMillis = millis + millisToSeconds
        val newValue = getMillisInRange(newMillis)
        return TimeSpan(newValue)
    }

    fun plusMinutes(value: Int): TimeSpan {
        val millisToMinutes = minutesToMillis(value)
        val newMillis = millis + millisToMinutes
        val newValue = getMillisInRange(newMillis)
        return TimeSpan(newValue)
    }

    fun plusHours(value: Int): TimeSpan {
        val millisToHours = hoursToMillis(value)
        val newMillis = millis + millisToHours
        val newValue = getMillisInRange(newMillis)
        return TimeSpan(newValue)
    }

    companion object {
        private const val MIN_VALUE = 0
        /**
         * Equals 86,400,000 ms and serves as both the inclusive upper bound and the wrap modulus.
         */
        private val MAX_VALUE = hoursToMillis(24)

        fun getMillis(hours: Int, minutes: Int, seconds: Int): Int {
            val millisHours = hoursToMillis(hours)
            val millisMinutes = minutesToMillis(minutes)
            val millisSeconds = secondsToMillis(seconds)
            return millisHours + millisMinutes + millisSeconds
        }

        /**
         * Wraps values below 0 or above 24 h into the day; exactly 24 h (the end of the day) is kept.
         */
        fun getMillisInRange(millis: Int): Int {
            // For example, -1,000 becomes 86,399,000 and 86,400,001 becomes 1.
            return if (millis > MAX_VALUE || millis < MIN_VALUE) Math.floorMod(millis, MAX_VALUE) else millis
        }

        /**
         * Reads two digits at offsets 0, 3 and 6 without checking the separators, so "01:30:15"
         * gives 5,415,000. A string shorter than 8 characters throws
         * StringIndexOutOfBoundsException, and non-digits throw NumberFormatException.
         */
        fun parseDateToMills(date: String): Int {
            val index1 = 0 //индекс подстроки из двух символов, соответствующей часам
            val index2 = 3 //соответствует минутам
            val index3 = 6 //соответствует секундам
            val hoursText = date.substring(index1, index1 + 2)
            val minutesText = date.substring(index2, index2 + 2)
            val secondsText = date.substring(index3, index3 + 2)
            val hours = hoursText.toInt()
            val minutes = minutesText.toInt()
            val seconds = secondsText.toInt()
            val millis: Int = getMillis(hours, minutes, seconds)
            return getMillisInRange(millis)
        }

        fun hoursToMillis(value: Int): Int {
            val seconds = value * 3600
            return seconds * 1000
        }

        fun minutesToMillis(value: Int): Int {
            val seconds = value * 60
            return seconds * 1000
        }

        fun secondsToMillis(value: Int): Int {
            return value * 1000
        }
    }
}
