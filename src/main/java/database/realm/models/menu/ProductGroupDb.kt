package database.realm.models.menu

import io.realm.kotlin.types.RealmObject

/**
 * A product group a menu item belongs to; only its id and name are kept.
 */
open class ProductGroupDb : RealmObject {
    var id: String = ""
    var name: String = ""

    /**
     * Realm needs this empty constructor to create objects it reads back from the database.
     */
    constructor()

    constructor(id: String, name: String) {
        this.id = id
        this.name = name
    }
}
