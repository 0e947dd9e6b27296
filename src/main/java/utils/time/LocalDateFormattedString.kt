/*
 * Renders a day and month as text such as "5 March", with month names from the default locale, on
 * API 26 and up.
 */
package utils.time

import android.os.Build
import androidx.annotation.RequiresApi
import io.sentry.android.core.SentryLogcatAdapter
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RequiresApi(Build.VERSION_CODES.O)
fun localDateFormattedString(day: Int, month: Int): String {
    return try {
        // 2000 is a leap year, so 29 February is accepted
        DateTimeFormatter.ofPattern("d MMMM").format(LocalDate.of(2000, month, day))
    } catch (e: Exception) {
        // An impossible date, such as 31 April, is logged here and yields an empty string.
        SentryLogcatAdapter.e("localDateFormattedString", e.message.toString())
        ""
    }
}
