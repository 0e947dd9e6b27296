/*
 * Realm-persisted price holding an integer currency code and an amount, defaulting to the ruble
 * code and zero.
 */
package database.realm.models.menu

import database.realm.models.dbmodels.CurrencyDb
import io.realm.kotlin.types.RealmObject

class PriceDb() : RealmObject {
    var currency : Int = CurrencyDb.Ruble.type

    var value: Float = 0f

    /**
     * Sets both fields at once; the empty primary constructor remains for Realm.
     */
    constructor(currency: Int, value: Float) : this() {
        this.currency = currency
        this.value = value
    }
}
