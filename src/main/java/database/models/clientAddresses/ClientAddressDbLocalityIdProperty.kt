/*
 * Singleton reference to ClientAddressDb.localityId that carries its JVM getter signature and
 * hands reads and writes to the object's accessors.
 */
package database.models.clientAddresses

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for ClientAddressDb.localityId in the Realm field map
internal object ClientAddressDbLocalityIdProperty : MutablePropertyReference1Impl(
    ClientAddressDb::class.java,
    "localityId",
    "getLocalityId()Ljava/lang/String;",
    0
) {
    override public fun get(receiver: Any?): Any? {
        return (receiver as ClientAddressDb).localityId
    }

    /**
     * A null or non-String value throws at the cast, and nothing is assigned.
     */
    override public fun set(receiver: Any?, value: Any?) {
        (receiver as ClientAddressDb).localityId = value as String
    }
}
