/*
 * Realm-stored object that holds an id and a product name, created empty or with both set.
 */
package database.realm.models.orders

import io.realm.kotlin.types.RealmObject

open class OrderDetailsComboItemDb : RealmObject {
    /**
     * Realm needs this no-argument constructor to build instances, and both fields then start as
     * empty strings.
     */
    constructor()

    constructor(id: String, productName: String) {
        this.id = id
        this.productName = productName
    }

    var id: String = ""

    var productName: String = ""
}
