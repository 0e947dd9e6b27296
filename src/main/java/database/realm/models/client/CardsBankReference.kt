/*
 * Direct get/set pair for ClientDb.cardsBank; both take the owning ClientDb first, and set assigns
 * the whole list in one step.
 */
package database.realm.models.client

import database.realm.models.acquiring.ClientCardBankDb
import io.realm.kotlin.types.RealmList

/**
 * Hands out and stores the RealmList itself.
 */
internal object CardsBankReference {

    fun get(_owner: ClientDb): RealmList<ClientCardBankDb> =
        _owner.cardsBank


    fun set(_owner: ClientDb, value: RealmList<ClientCardBankDb>) {
        _owner.cardsBank = value
    }
}
