/*
 * Keeps the client phone in a private SharedPreferences file named after the app package. A failed
 * read is reported through ExceptionHandlerManager and returns an empty string. Writes are applied
 * asynchronously with no try around them.
 */
package localStore.impl.store

import android.content.Context
import common.domain.exceptionHandlerManager.ExceptionHandlerManager
import localStore.base.stores.ClientStore

internal class ClientStoreImpl(
    private val exceptionHandlerManager: ExceptionHandlerManager,
    private val context: Context
): ClientStore {

    /**
     * For package "a.b" the file name is "a.bclient_store".
     */
    private val clientStore = "${context.packageName}$CLIENT_STORE"

    private val sp by lazy { context.getSharedPreferences(clientStore, Context.MODE_PRIVATE) }

    override fun getClientPhone(): String {
        return try {
            sp.getString(CLIENT_PHONE, "") ?: ""
        } catch (e: Exception) {
            exceptionHandlerManager.captureException(e)
            ""
        }
    }

    override fun setClientPhone(phone: String) = with(sp.edit()) {
        putString(CLIENT_PHONE, phone)
        apply()
    }

    private companion object {
        const val CLIENT_STORE = "client_store"
        const val CLIENT_PHONE = "ClientPhone"
    }

}
