/*
 * Converts a client between the server response, the Realm database model and the domain entity.
 * The bank card list is never carried over: each conversion starts it empty.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.client.response.ClientResponse
import database.realm.models.client.ClientDb
import domain.basic.models.client.ClientEntity
import io.realm.kotlin.ext.realmListOf

/**
 * Any cards in the entity are not copied, and a fresh empty Realm list is stored instead.
 */
fun ClientEntity.toDb(): ClientDb {
    return ClientDb(
        clientId = id,
        clientName = clientName,
        dayOfBirthday = dayOfBirthday,
        monthOfBirthday = monthOfBirthday,
        fcmToken = this.pushToken,
        cardsBank = realmListOf()
    )
}

/**
 * A null name or push token becomes "".
 */
fun ClientResponse.asEntity(): ClientEntity {
    return ClientEntity(
        id = id,
        clientName = clientName ?: "",
        dayOfBirthday = dayOfBirthday,
        monthOfBirthday = monthOfBirthday,
        pushToken = fcmToken ?: "",
        cardsBank = listOf()
    )
}

/**
 * Cards are not read from the database record, so cardsBank is always empty.
 */
fun ClientDb.asEntity(): ClientEntity {
    return ClientEntity(
        id = clientId,
        clientName = clientName,
        dayOfBirthday = dayOfBirthday,
        monthOfBirthday = monthOfBirthday,
        pushToken = fcmToken,
        cardsBank = listOf()
    )
}

fun ClientResponse.toDb(): ClientDb {
    return ClientDb(
        clientId = id,
        clientName = clientName ?: "",
        dayOfBirthday = dayOfBirthday,
        monthOfBirthday = monthOfBirthday,
        fcmToken = fcmToken ?: "",
        cardsBank = realmListOf()
    )
}
