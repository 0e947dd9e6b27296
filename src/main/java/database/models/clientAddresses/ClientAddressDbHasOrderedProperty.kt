/*
 * Singleton reference to ClientAddressDb.hasOrdered; the getter signature ends in Z, which marks a
 * primitive boolean on the JVM.
 */
package database.models.clientAddresses

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for ClientAddressDb.hasOrdered in the Realm field map
internal object ClientAddressDbHasOrderedProperty : MutablePropertyReference1Impl(
    ClientAddressDb::class.java,
    "hasOrdered",
    "getHasOrdered()Z",
    0
) {
    /**
     * Returns the boolean boxed as Boolean, since get is typed Any.
     */
    override public fun get(receiver: Any?): Any? {
        return (receiver as ClientAddressDb).hasOrdered
    }

    /**
     * A null or non-Boolean value throws at the cast.
     */
    override public fun set(receiver: Any?, value: Any?) {
        (receiver as ClientAddressDb).hasOrdered = value as Boolean
    }
}
