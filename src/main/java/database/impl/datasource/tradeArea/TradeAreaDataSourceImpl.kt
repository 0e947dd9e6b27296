/*
 * Hands the nullable trade area id to TradeAreaStore. Each get and set goes straight to the store,
 * and null passes through unchanged.
 */
package database.impl.datasource.tradeArea

import database.base.datasource.TradeAreaDataSource
import localStore.base.stores.TradeAreaStore

internal class TradeAreaDataSourceImpl(
    private val tradeAreaStore: TradeAreaStore
) : TradeAreaDataSource {

    override var tradeAreaId: String?
        get() = tradeAreaStore.tradeAreaId
        set(value) {
            tradeAreaStore.tradeAreaId = value
        }
}
