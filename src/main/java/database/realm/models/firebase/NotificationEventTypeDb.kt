/*
 * Maps stored Int codes to event types, with getByValue(1) giving OpenOrderRating and null or
 * unknown codes falling back to OpenApp.
 */
package database.realm.models.firebase

public enum class NotificationEventTypeDb(
    val value: Int
) {
    OpenApp(0),
    OpenOrderRating(1);

    companion object {
        public infix fun getByValue(value: Int?): NotificationEventTypeDb = values()
            .firstOrNull { value != null && it.value == value }
            ?: OpenApp
    }
}
