/*
 * Declares a nullable trade area id that can be both read and written.
 */
package database.base.datasource

interface TradeAreaDataSource {
    var tradeAreaId: String?
}
