/*
 * Realm-stored client record: identity, optional birthday day and month, a token string and linked
 * bank cards.
 */
package database.realm.models.client

import database.realm.models.acquiring.ClientCardBankDb
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Realm builds instances through this empty constructor; the secondary one calls it, then
 * overwrites every field.
 */
class ClientDb() : RealmObject {
    var clientId: String = ""
    var clientName: String = ""

    /**
     * Each part is nullable on its own, and no year is stored.
     */
    var dayOfBirthday: Int? = null
    var monthOfBirthday: Int? = null

    var fcmToken: String = ""

    internal var cardsBank: RealmList<ClientCardBankDb> = realmListOf()

    constructor(
        clientId: String,
        clientName: String,
        dayOfBirthday: Int?,
        monthOfBirthday: Int?,
        fcmToken: String,
        cardsBank: RealmList<ClientCardBankDb>,
    ) : this() {
        this.clientId = clientId
        this.clientName = clientName
        this.dayOfBirthday = dayOfBirthday
        this.monthOfBirthday = monthOfBirthday
        this.fcmToken = fcmToken
        this.cardsBank = cardsBank
    }
}
