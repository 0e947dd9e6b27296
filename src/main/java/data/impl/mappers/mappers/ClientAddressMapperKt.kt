/*
 * Converts client addresses between the server response, the Realm database model and the domain
 * entity. Response-based conversions turn null optional fields into empty strings and always set
 * hasOrdered to true. Database records carry localityId and clientId, which the entity lacks, so
 * the caller supplies them or they are left empty.
 */
package data.impl.mappers.mappers

import backend.lanritec.dto.clientAddresses.response.ClientAddressResponse
import database.realm.models.clientAddresses.ClientAddressDb
import domain.basic.models.client.ClientAddressEntity

/**
 * Every address stored from a server response is marked hasOrdered = true. Null porch, apartment,
 * floor, intercom, construction, building and description become "".
 */
fun ClientAddressResponse.toDb(clientId: String): ClientAddressDb {
    return ClientAddressDb(
        id = id,
        streetId = streetId,
        localityId = localityId,
        streetName = streetName,
        house = house,
        porch = porch ?: "",
        clientId = clientId,
        apartment = apartment ?: "",
        floor = floor ?: "",
        intercom = intercom ?: "",
        construction = construction ?: "",
        building = building ?: "",
        description = description ?: "",
        hasOrdered = true
    )
}

/**
 * localityId and clientId are dropped, because the entity has no place for them.
 */
fun ClientAddressDb.asEntity(): ClientAddressEntity {
    return ClientAddressEntity(
        id = id,
        streetId = streetId,
        streetName = streetName,
        house = house,
        porch = porch,
        apartment = apartment,
        floor = floor,
        intercom = intercom,
        construction = construction,
        building = building,
        description = description,
        hasOrdered = hasOrdered
    )
}

fun ClientAddressEntity.toDb(localityId: String, clientId: String): ClientAddressDb {
    return ClientAddressDb(
        id = id,
        streetId = streetId,
        localityId = localityId,
        streetName = streetName,
        house = house,
        porch = porch,
        clientId = clientId,
        apartment = apartment,
        floor = floor,
        intercom = intercom,
        construction = construction,
        building = building,
        description = description,
        hasOrdered = hasOrdered
    )
}

/**
 * This overload writes "" for localityId and clientId. Use the two-argument overload when these
 * must be kept.
 */
fun ClientAddressEntity.toDb(): ClientAddressDb {
    return ClientAddressDb(
        id = id,
        streetId = streetId,
        localityId = "",
        streetName = streetName,
        house = house,
        porch = porch,
        clientId = "",
        apartment = apartment,
        floor = floor,
        intercom = intercom,
        construction = construction,
        building = building,
        description = description,
        hasOrdered = hasOrdered
    )
}

/**
 * Uses the same empty-string defaults and hasOrdered = true as the database conversion above, so
 * both paths give equal values for one response.
 */
fun ClientAddressResponse.asEntity(): ClientAddressEntity {
    return ClientAddressEntity(
        id = id,
        streetId = streetId,
        streetName = streetName,
        house = house,
        porch = porch ?: "",
        apartment = apartment ?: "",
        floor = floor ?: "",
        intercom = intercom ?: "",
        construction = construction ?: "",
        building = building ?: "",
        description = description ?: "",
        hasOrdered = true
    )
}
