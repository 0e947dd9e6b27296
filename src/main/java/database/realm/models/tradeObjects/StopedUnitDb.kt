/*
 * A Realm object that records a stop period: its start, an optional expected end and the affected
 * order types, with the second constructor converting Joda DateTime values to epoch milliseconds.
 */
package database.realm.models.tradeObjects

import database.realm.models.dbmodels.OrderTypeDb
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import org.joda.time.DateTime

open class StopedUnitDb : RealmObject {

    var beginDateTime: Long = 0L
    /**
     * Null when no expected end was given, because the constructor maps a null DateTime to null.
     */
    var expectedDateTime: Long? = null
    var orderTypes: RealmList<String> = realmListOf()
    var onlyDelayedOrder: Boolean = false

    /**
     * Realm builds objects through this no-argument constructor.
     */
    constructor()
    constructor(beginDateTime: DateTime, expectedDateTime: DateTime?,
                orderTypes: List<OrderTypeDb>, onlyDelayedOrder: Boolean) {
        this.beginDateTime = beginDateTime.millis
        this.expectedDateTime = expectedDateTime?.millis
        // Order types are stored by their string form
        this.orderTypes = realmListOf(*orderTypes.map { it.toString() }.toTypedArray())
        this.onlyDelayedOrder = onlyDelayedOrder
    }
}
