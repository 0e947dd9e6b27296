/*
 * Persists the push token under the FcmToken key in a private SharedPreferences file named with
 * the package name plus notification_store. The file is opened on first use, and a failed read is
 * reported and returns an empty string.
 */
package localStore.impl.store

import android.content.Context
import common.domain.exceptionHandlerManager.ExceptionHandlerManager
import localStore.base.stores.NotificationStore

internal class NotificationStoreImpl(
    private val exceptionHandlerManager: ExceptionHandlerManager,
    private val context: Context
): NotificationStore {

    private val clientStore = "${context.packageName}$NOTIFICATION_STORE"

    private val sp by lazy { context.getSharedPreferences(clientStore, Context.MODE_PRIVATE) }

    override fun getPushToken(): String {
        return try {
            sp.getString(FCM_TOKEN, "")?: ""
        } catch (e: Exception) {
            exceptionHandlerManager.captureException(e)
            ""
        }
    }

    override fun setPushToken(token: String) = with(sp.edit()) {
        putString(FCM_TOKEN, token)
        apply()
    }

    /**
     * NOTIFICATION_STORE is visible outside the class, while the FcmToken key stays private.
     */
    companion object {
        const val NOTIFICATION_STORE = "notification_store"
        private const val FCM_TOKEN = "FcmToken"
    }

}
