/*
 * Realm-persisted cart record that stores only one string identifier.
 */
package database.realm.models.cart

import io.realm.kotlin.types.RealmObject

class CartDb : RealmObject {
    /**
     * The default value lets Realm create instances with no arguments.
     */
    var idCart : String = ""
}
