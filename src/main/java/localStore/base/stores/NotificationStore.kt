/*
 * Contract for reading and saving the push notification token.
 */
package localStore.base.stores

interface NotificationStore {

    /** Токен пуш-уведомлений */
    fun getPushToken(): String

    fun setPushToken(token: String)

}
