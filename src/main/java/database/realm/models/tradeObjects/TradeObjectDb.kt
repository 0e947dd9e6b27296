/*
 * Holds a Realm-stored trade object: its id, name, address, coordinates, minimum delivery and
 * pickup readiness minutes, an optional stream URL and two lists, working periods and stop items.
 * Realm builds instances through the empty primary constructor. The secondary constructor fills
 * every field from plain Kotlin lists.
 */
package database.realm.models.tradeObjects

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Realm object classes need an empty constructor, and the defaults below are the values it leaves
 * in place.
 */
class TradeObjectDb():RealmObject {
    var id:String =""
    var name:String = ""
    var address:String = ""
    var workingPeriods: RealmList<WorkingPeriodDb> = realmListOf()
    var stopItems: RealmList<StopedUnitDb> = realmListOf()
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var minDeliveryReadinessMinutes: Int = 0
    var minPickupReadinessMinutes: Int = 0
    /**
     * The type allows null, but the default is an empty string, not null.
     */
    var streamUrl: String? = ""

    constructor(
        id :String,
        name: String,
        address: String,
        workingPeriods:List<WorkingPeriodDb>,
        stopItems: List<StopedUnitDb>,
        latitude: Double,
        longitude: Double,
        minDeliveryReadinessMinutes: Int,
        minPickupReadinessMinutes: Int,
        streamUrl: String?

    ) :this(){
        this.id =id
        this.name = name
        this.address = address
        // The incoming List is spread into a new RealmList because the property is typed
        // RealmList. An empty list gives an empty RealmList.
        this.workingPeriods = realmListOf(*workingPeriods.toTypedArray())
        this.stopItems = realmListOf(*stopItems.toTypedArray())
        this.latitude  = latitude
        this.longitude = longitude
        this.minDeliveryReadinessMinutes = minDeliveryReadinessMinutes
        this.minPickupReadinessMinutes = minPickupReadinessMinutes
        this.streamUrl = streamUrl
    }
}
