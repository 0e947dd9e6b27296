/*
 * Stores one combo substitution in Realm: the combo item and product being replaced, the product
 * that replaces it, and an optional price difference kept as a PriceDb reference.
 */
package database.realm.models.combo

import database.realm.models.menu.PriceDb
import io.realm.kotlin.types.RealmObject

/**
 * Realm needs the zero-argument primary constructor; object references must be nullable.
 */
class ComboReplacementDb() : RealmObject {
    var replaceWhatComboItemId: String = ""
    var replaceWhatProductId: String = ""
    var replaceWithProductId: String = ""
    var priceDifference: PriceDb? = null

    /**
     * Calls this() first to set the empty-string defaults, then overwrites every field with the
     * given values; priceDifference may stay null.
     */
    constructor(
        replaceWhatComboItemId: String,
        replaceWhatProductId: String,
        replaceWithProductId: String,
        priceDifference: PriceDb?,
    ) : this() {
        this.replaceWhatComboItemId = replaceWhatComboItemId
        this.replaceWhatProductId = replaceWhatProductId
        this.replaceWithProductId = replaceWithProductId
        this.priceDifference = priceDifference
    }
}
