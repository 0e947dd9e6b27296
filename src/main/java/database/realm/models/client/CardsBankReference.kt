package database.realm.models.client

import io.realm.kotlin.types.RealmList

/**
 * Hands out and stores the RealmList itself; null is allowed.
 */
internal object CardsBankReference {

    fun get(_owner: ClientDb): RealmList<CardsDb>? =
        _owner.cardsBank


    fun set(_owner: ClientDb, value: RealmList<CardsDb>?) {
        _owner.cardsBank = value
    }
}
