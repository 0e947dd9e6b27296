/*
 * Singleton reference to ClientAddressDb.description that carries its JVM getter signature and
 * hands reads and writes to the object's accessors.
 */
package database.models.clientAddresses

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for ClientAddressDb.description in the Realm field map
internal object ClientAddressDbDescriptionProperty : MutablePropertyReference1Impl(
    ClientAddressDb::class.java,
    "description",
    "getDescription()Ljava/lang/String;",
    0
) {
    override public fun get(receiver: Any?): Any? {
        return (receiver as ClientAddressDb).description
    }

    /**
     * A null or non-String value throws at the cast, and nothing is assigned.
     */
    override public fun set(receiver: Any?, value: Any?) {
        (receiver as ClientAddressDb).description = value as String
    }
}
