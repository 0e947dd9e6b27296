/*
 * Realm-stored object pairing a card binding id with its masked card number, both empty by
 * default.
 */
package database.realm.models.acquiring

import io.realm.kotlin.types.RealmObject

class ClientCardBankDb: RealmObject {
    var bindingId: String = ""
    var maskedPan: String = ""

    /**
     * Realm Kotlin needs an empty constructor to build instances when loading stored objects.
     */
    constructor() {
    }

    constructor(bindingId: String, maskedPan: String) {
        this.bindingId = bindingId
        this.maskedPan = maskedPan
    }
}
