/*
 * Builds Gson instances that read and write Joda DateTime values in one fixed pattern with no zone
 * or fractional seconds. getInstance() creates a new lenient Gson on every call, which also writes
 * null fields, while every instance shares the same adapter and formatter.
 */
package data.impl.managers

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import java.lang.reflect.Type

object GsonManager {

    private const val datePattern = "yyyy-MM-dd'T'HH:mm:ss"

    private var dateTimeFormat: DateTimeFormatter = DateTimeFormat.forPattern(datePattern)

    private val dateTypeAdapter = DateTypeAdapter()

    private class DateTypeAdapter : JsonDeserializer<DateTime?>, JsonSerializer<DateTime?> {

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext,
        ): DateTime? {
            return try {
                // Drops trailing z or Z characters, then everything from the first dot. For
                // example, a value ending in ".123Z" loses both the Z and ".123" before it is
                // parsed.
                val value = json.asString.dropLastWhile { char -> listOf<Char>('z','Z').contains(char) }.split(".")[0]

                DateTime.parse(value, dateTimeFormat)
            } catch (e: Exception) {
                // A parse failure goes to the thread's own uncaught handler, and is skipped when
                // that handler is only the thread group default. The field then becomes null
                // instead of aborting the whole deserialization.
                Thread.currentThread().uncaughtExceptionHandler
                    ?.takeIf { handler -> handler !== Thread.currentThread().threadGroup }
                    ?.uncaughtException(
                    Thread.currentThread(),
                    e
                )
                null
            }
        }

        override fun serialize(
            src: DateTime?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?,
        ): JsonElement {

            return JsonPrimitive(dateTimeFormat.print(src))
        }
    }

    fun getInstance(): Gson {
        return GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(DateTime::class.java, dateTypeAdapter)
            .setLenient()
            .create()
    }

}
