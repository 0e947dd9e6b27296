/*
 * Stores a promo banner as a Realm object; the empty constructor serves Realm, and the second
 * constructor fills all four fields.
 */
package database.realm.models.menu

import io.realm.kotlin.types.RealmObject

class PromoBannerDb() : RealmObject {
    var id: String = ""
    var name: String = ""
    var fullProvisions: String = ""
    var image980x280: String? = ""
    constructor(id: String, name: String, fullProvisions: String, image980x280: String?) : this() {
        this.id = id
        this.name = name
        this.fullProvisions = fullProvisions
        // A null image argument is stored as an empty string.
        this.image980x280 = image980x280 ?: ""
    }
}
