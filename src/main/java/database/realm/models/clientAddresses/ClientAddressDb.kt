/*
 * Holds one client delivery address as a Realm-persisted object, with every text field defaulting
 * to an empty string and hasOrdered to false. Objects can be built empty or from a full argument
 * list. Two comparison methods decide whether two addresses match, one loosely and one strictly.
 */
package database.realm.models.clientAddresses

import io.realm.kotlin.types.RealmObject

class ClientAddressDb: RealmObject {
    var id: String = ""
    var streetId: String = ""
    var localityId: String = ""
    var clientId: String = ""
    var streetName: String = ""
    var house: String = ""
    var porch: String = ""
    var apartment: String = ""
    var floor: String = ""
    var intercom: String = ""
    var construction: String = ""
    var building: String = ""
    var description: String = ""
    var hasOrdered: Boolean = false

    /**
     * Realm needs a no-argument constructor to create instances when it reads stored objects.
     */
    constructor()

    /**
     * Parameter order differs from field order: clientId comes after porch. Positional callers
     * must follow this list, not the field declarations.
     */
    constructor(
        id: String,
        streetId: String,
        localityId: String,
        streetName: String,
        house: String,
        porch: String,
        clientId: String,
        apartment: String,
        floor: String,
        intercom: String,
        construction: String,
        building: String,
        description: String,
        hasOrdered: Boolean
    ) {
        this.id = id
        this.streetId = streetId
        this.localityId = localityId
        this.clientId = clientId
        this.streetName = streetName
        this.house = house
        this.porch = porch
        this.apartment = apartment
        this.floor = floor
        this.intercom = intercom
        this.construction = construction
        this.building = building
        this.description = description
        this.hasOrdered = hasOrdered

    }

    override fun toString(): String {
        return "ClientAddressDb(id='$id', streetId=$streetId, localityId=$localityId, clientId=$clientId, streetName=$streetName, house=$house, porch=$porch, apartment=$apartment, floor=$floor, intercom=$intercom, construction=$construction, building=$building, description=$description, hasOrdered=$hasOrdered)"
    }

    /**
     * Matches on street, house, apartment and building only. For example, two records that differ
     * only in floor or intercom count as equal.
     */
    fun addressEquals(address : ClientAddressDb) : Boolean{
        return address.streetId == this.streetId
                && address.house == this.house
                && address.apartment == this.apartment
                && address.building == this.building
    }
    /**
     * Adds porch, floor, intercom and description to the loose check, but still ignores id,
     * clientId, localityId, streetName, construction and hasOrdered.
     */
    fun addressFullEquals(address : ClientAddressDb) : Boolean{
        return address.streetId == this.streetId
                && address.house == this.house
                && address.porch == this.porch
                && address.apartment == this.apartment
                && address.floor == this.floor
                && address.intercom == this.intercom
                && address.building == this.building
                && address.description == this.description
    }
}
