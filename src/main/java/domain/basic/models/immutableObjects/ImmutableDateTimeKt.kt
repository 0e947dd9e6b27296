/*
 * Converts a DateTime into the wrapper and lets the wrapper reuse the DateTime formatting helpers
 * from utils.time.date. Each formatter passes the wrapped value through unchanged, so the output
 * matches formatting the DateTime directly.
 */
@file:JvmName("ImmutableDateTimeKt")

package domain.basic.models.immutableObjects

import org.joda.time.DateTime
import utils.time.date.formatDate
import utils.time.date.formatDateAndTime
import utils.time.date.formatDateSlashTime
import utils.time.date.formatTime

fun ImmutableDateTime.formatDateSlashTime(): String {
    return dateTime.formatDateSlashTime()
}

fun DateTime.toImmutableDateTime(): ImmutableDateTime{
    return ImmutableDateTime(this)
}

fun ImmutableDateTime.formatTime(): String {
    return dateTime.formatTime()
}

fun ImmutableDateTime.formatDate(): String {
    return dateTime.formatDate()
}

fun ImmutableDateTime.formatDateAndTime(): String {
    return dateTime.formatDateAndTime()
}
