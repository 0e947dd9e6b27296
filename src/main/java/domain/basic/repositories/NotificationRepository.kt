/*
 * Holds a nullable notification token and sends a push token through a suspending call, overloaded
 * with and without an argument.
 */
package domain.basic.repositories

interface NotificationRepository {
    fun getNotificationToken(): String?
    fun setNotificationToken(notificationToken: String)
    suspend fun sendPushToken(pushToken: String)

    suspend fun sendPushToken()
}
