package database.realm.models.clientAddresses

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [ClientAddressDb.building].
 */
internal object BuildingProperty : MutablePropertyReference1Impl(
    ClientAddressDb::class.java,
    "building",
    "getBuilding()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as ClientAddressDb).building

    /**
     * Null is refused, while a wrong receiver or value type throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ClientAddressDb).building = value as String
    }
}
