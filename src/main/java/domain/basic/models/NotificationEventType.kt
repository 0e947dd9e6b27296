/*
 * Resolves an integer code to a notification event type; a null or unknown code falls back to
 * OpenApp.
 */
package domain.basic.models

enum class NotificationEventType(val value: Int) {
    OpenApp(0), OpenOrderTracking(1);

    companion object {
        fun getByValue(value: Int?): NotificationEventType =
            entries.find { it.value == value } ?: OpenApp
    }
}
