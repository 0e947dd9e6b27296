/*
 * Singleton reference to ClientAddressDb.house that carries its JVM getter signature and hands
 * reads and writes to the object's accessors.
 */
package database.models.clientAddresses

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for ClientAddressDb.house in the Realm field map
internal object ClientAddressDbHouseProperty : MutablePropertyReference1Impl(
    ClientAddressDb::class.java,
    "house",
    "getHouse()Ljava/lang/String;",
    0
) {
    override public fun get(receiver: Any?): Any? {
        return (receiver as ClientAddressDb).house
    }

    /**
     * A null or non-String value throws at the cast.
     */
    override public fun set(receiver: Any?, value: Any?) {
        (receiver as ClientAddressDb).house = value as String
    }
}
