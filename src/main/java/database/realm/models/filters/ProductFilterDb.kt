package database.realm.models.filters

import io.realm.kotlin.types.RealmObject

/**
 * One product filter as stored: its position in the list (default and as the user moved it),
 * colour and whether it is checked.
 */
open class ProductFilterDb : RealmObject {
    var id: String = ""
    var name: String = ""
    var defaultPosition: Int = 0
    var currentPosition: Int = 0
    var color: String = ""
    var isChecked: Boolean = false

    /**
     * Realm needs this empty constructor to create objects it reads back from the database.
     */
    constructor()

    constructor(
        id: String,
        name: String,
        defaultPosition: Int,
        currentPosition: Int,
        color: String,
        isChecked: Boolean
    ) {
        this.id = id
        this.name = name
        this.defaultPosition = defaultPosition
        this.currentPosition = currentPosition
        this.color = color
        this.isChecked = isChecked
    }
}
