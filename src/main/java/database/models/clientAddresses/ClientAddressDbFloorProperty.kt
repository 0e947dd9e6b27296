/*
 * Singleton reference to ClientAddressDb.floor that carries its JVM getter signature and hands
 * reads and writes to the object's accessors.
 */
package database.models.clientAddresses

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for ClientAddressDb.floor in the Realm field map
internal object ClientAddressDbFloorProperty : MutablePropertyReference1Impl(
    ClientAddressDb::class.java,
    "floor",
    "getFloor()Ljava/lang/String;",
    0
) {
    /**
     * A receiver that is not a ClientAddressDb throws ClassCastException.
     */
    override public fun get(receiver: Any?): Any? {
        return (receiver as ClientAddressDb).floor
    }

    override public fun set(receiver: Any?, value: Any?) {
        (receiver as ClientAddressDb).floor = value as String
    }
}
