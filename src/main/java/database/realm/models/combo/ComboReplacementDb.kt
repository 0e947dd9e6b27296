package database.realm.models.combo

import database.realm.models.menu.PriceDb
import io.realm.kotlin.types.RealmObject

/**
 * Defaults give Realm its required no-arg constructor; object references must be nullable.
 */
class ComboReplacementDb(
    var replaceWhatComboItemId: String = "",
    var replaceWhatProductId: String = "",
    var replaceWithProductId: String = "",
    var priceDifference: PriceDb? = null,
) : RealmObject
