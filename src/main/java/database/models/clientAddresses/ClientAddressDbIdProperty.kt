/*
 * Singleton reference to ClientAddressDb.id that carries its JVM getter signature and hands reads
 * and writes to the object's accessors.
 */
package database.models.clientAddresses

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for ClientAddressDb.id in the Realm field map
internal object ClientAddressDbIdProperty : MutablePropertyReference1Impl(
    ClientAddressDb::class.java,
    "id",
    "getId()Ljava/lang/String;",
    0
) {
    override public fun get(receiver: Any?): Any? {
        return (receiver as ClientAddressDb).id
    }

    /**
     * A null or non-String value throws at the cast.
     */
    override public fun set(receiver: Any?, value: Any?) {
        (receiver as ClientAddressDb).id = value as String
    }
}
