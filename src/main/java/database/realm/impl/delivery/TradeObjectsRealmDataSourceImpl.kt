/*
 * Stores the full set of TradeObjectDb records in Realm and reads it back. A write replaces every
 * stored record, and the list reads copy query results out of Realm. The by-id read filters that
 * copy in memory.
 */
package database.realm.impl.delivery

import common.domain.entity.Entity

import database.realm.base.TradeObjectsRealmDataSource
import database.realm.impl.BaseRealmCache
import database.realm.models.tradeObjects.TradeObjectDb

import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TradeObjectsRealmDataSourceImpl(private val realm: Realm) :
    BaseRealmCache<TradeObjectDb>(realm),
    TradeObjectsRealmDataSource {
    override fun setTradeObjects(tradeObjects: List<TradeObjectDb>): Entity<Unit> {
        return try {
            // The replacement runs as two write transactions, so if the second fails after the
            // first has committed, the table is left empty rather than holding the old records.
            execute { realm ->
                realm.writeBlocking {
                    delete(TradeObjectDb::class)
                }
            }
            execute { realm ->
                realm.writeBlocking {
                    val result = query<TradeObjectDb>("TRUEPREDICATE").find()
                    delete(result)
                    tradeObjects.forEach { tradeObjectDb ->
                        this.copyToRealm(tradeObjectDb)
                    }
                }
            }
            Entity.Success(Unit)
        } catch (e: Exception) {
            Entity.Error.BadWorkException(message = e.message ?: "")
        }
    }

    /**
     * No try here, so a failure propagates to the caller instead of becoming an Entity error.
     */
    override fun getTradeObjects(): List<TradeObjectDb> {
        val tradeObjects = ArrayList<TradeObjectDb>()
        execute { realm ->
            val result = realm.query<TradeObjectDb>("TRUEPREDICATE").find()
            // copyFromRealm detaches the objects, so they stay usable outside the Realm access
            // that produced them.
            tradeObjects.addAll(result.copyFromRealm())
        }
        return tradeObjects
    }
    override fun getTradeObjectById(tradeObjectId: String): Entity<TradeObjectDb?> {
        return try {
            val tradeObjects = ArrayList<TradeObjectDb>()
            execute { realm ->
                val result = realm.query<TradeObjectDb>("TRUEPREDICATE").find()
                tradeObjects.addAll(result.copyFromRealm())
            }
            // find returns the first match or null, and a null still becomes Success, so a missing
            // id is not treated as an error.
            val tradeObject = tradeObjects.find { tradeObject -> tradeObject.id == tradeObjectId }
            Entity.Success(data = tradeObject)
        } catch (e: java.lang.Exception) {
            Entity.Error.BadWorkException(message ="Произошла ошибка при попытке получить точку доставки из базы данных \nException -> $e\nMessage -> ${e.message}")
        }
    }
    override fun getTradeObjectsFlow(): Flow<List<TradeObjectDb>> {
        // Each ResultsChange emitted by asFlow is mapped to its list, so every emission carries
        // the whole current set.
        return realm.query<TradeObjectDb>("TRUEPREDICATE").find().asFlow().map { realmQueryResults ->
            realmQueryResults.list
        }
    }
}
