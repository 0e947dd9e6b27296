/*
 * Realm row for one product in a stored order, with its price, image, count and nested combo
 * items. Every field is a mutable var with a default so Realm can create and fill it.
 */
package database.realm.models.orders

import database.realm.models.menu.PriceDb
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * One position of a stored order. productCategory holds the ProductCategory constant name.
 */
open class OrderDetailsItemDb : RealmObject {
    var productId: String = ""
    var productName: String = ""
    var price: PriceDb? = null
    var mobileImageSrc: String? = null
    var count: Int = 0
    var weight: String? = null
    var size: String? = null
    var productCategory: String = ""
    var comboCompositions: RealmList<OrderDetailsComboItemDb> = realmListOf()
}
