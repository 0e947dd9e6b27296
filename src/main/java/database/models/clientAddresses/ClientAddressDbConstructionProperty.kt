/*
 * Singleton reference to ClientAddressDb.construction that carries its JVM getter signature and
 * hands reads and writes to the object's accessors.
 */
package database.models.clientAddresses

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for ClientAddressDb.construction in the Realm field map
internal object ClientAddressDbConstructionProperty : MutablePropertyReference1Impl(
    ClientAddressDb::class.java,
    "construction",
    "getConstruction()Ljava/lang/String;",
    0
) {
    /**
     * A receiver that is not a ClientAddressDb throws ClassCastException here.
     */
    override public fun get(receiver: Any?): Any? {
        return (receiver as ClientAddressDb).construction
    }

    override public fun set(receiver: Any?, value: Any?) {
        (receiver as ClientAddressDb).construction = value as String
    }
}
