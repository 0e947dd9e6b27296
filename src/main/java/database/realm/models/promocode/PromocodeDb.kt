/*
 * Stores a promo code's text and bonus action id as a Realm object, which is compared and hashed
 * by value over those two fields.
 */
package database.realm.models.promocode

import io.realm.kotlin.types.RealmObject

class PromocodeDb() : RealmObject {
    var text = ""

    var bonusActionId = ""

    constructor(text: String, bonusActionId: String) : this() {
        this.text = text
        this.bonusActionId = bonusActionId
    }

    // Equality is decided by both fields.
    override fun equals(other: Any?): Boolean = other is PromocodeDb && other.text == text && other.bonusActionId == bonusActionId

    override fun hashCode(): Int {
        // This uses the same two fields that equals compares, so equal objects always produce
        // equal hashes.
        return text.hashCode() * 31 + bonusActionId.hashCode() * 31
    }

}
