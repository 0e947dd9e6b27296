/*
 * Maps an integer notification event code to its event type.
 */
package domain.basic.models.notifications

enum class NotificationEventType(val value: Int) {
    OpenApp(0), OpenOrderTracking(1);

    companion object {
        fun getByValue(value: Int?): NotificationEventType {
            for (type in values()) {
                value?.let {
                    if (type.value == value) return type
                }
            }
            // Reached for null or unmatched codes, so a value of 5 yields OpenApp.
            return OpenApp
        }
    }
}
