/*
 * Holds the selected trade area id in a private SharedPreferences file named with the package name
 * plus trade_area_store, opened lazily on first access.
 */
package localStore.impl.store

import android.content.Context
import common.domain.exceptionHandlerManager.ExceptionHandlerManager
import localStore.base.stores.TradeAreaStore

internal class TradeAreaStoreImpl(
    private val exceptionHandlerManager: ExceptionHandlerManager,
    context: Context
): TradeAreaStore {

    private val tradeAreaStore = "${context.packageName}$TRADE_AREA_STORE"

    private val sp by lazy { context.getSharedPreferences(tradeAreaStore, Context.MODE_PRIVATE) }

    override var tradeAreaId: String?
        get() {
            return try {
                // Returns null when no id was saved; if the read throws, the exception is reported
                // and an empty string comes back instead.
                sp.getString(TRADE_AREA_ID, null)
            } catch (e: Exception) {
                exceptionHandlerManager.captureException(e)
                ""
            }
        }
        set(tradeAreaId) = with(sp.edit()) {
            // Writing null removes the key, so the next read returns null.
            putString(TRADE_AREA_ID, tradeAreaId)
            apply()
        }

    private companion object {
        const val TRADE_AREA_STORE = "trade_area_store"
        const val TRADE_AREA_ID = "TradeAreaId"
    }

}
