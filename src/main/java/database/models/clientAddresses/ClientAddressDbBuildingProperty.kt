/*
 * Singleton reference to ClientAddressDb.building that carries its JVM getter signature and hands
 * reads and writes to the object's accessors.
 */
package database.models.clientAddresses

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for ClientAddressDb.building in the Realm field map
internal object ClientAddressDbBuildingProperty : MutablePropertyReference1Impl(
    ClientAddressDb::class.java,
    "building",
    "getBuilding()Ljava/lang/String;",
    0
) {
    /**
     * A receiver that is not a ClientAddressDb throws ClassCastException here.
     */
    override public fun get(receiver: Any?): Any? {
        return (receiver as ClientAddressDb).building
    }

    override public fun set(receiver: Any?, value: Any?) {
        (receiver as ClientAddressDb).building = value as String
    }
}
