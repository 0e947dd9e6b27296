/*
 * Holds one sticker record as a Realm persisted object, with an id, image string and two integer
 * positions defaulting to -1.
 */
package database.realm.models.menu

import io.realm.kotlin.types.RealmObject

class StickerDb : RealmObject {
    var id: String = ""
    var image: String = ""
    var priority: Int = -1
    var stickerPosition: Int = -1

    /**
     * Realm needs this empty constructor to create instances when reading stored objects.
     */
    constructor()

    constructor(
        id: String,
        image: String,
        priority: Int,
        stickerPosition: Int
    ) {
        this.id = id
        this.image = image
        this.priority = priority
        this.stickerPosition = stickerPosition
    }
}
