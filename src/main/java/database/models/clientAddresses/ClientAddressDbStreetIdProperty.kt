/*
 * Singleton reference to ClientAddressDb.streetId that carries its JVM getter signature and hands
 * reads and writes to the object's accessors.
 */
package database.models.clientAddresses

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for ClientAddressDb.streetId in the Realm field map
internal object ClientAddressDbStreetIdProperty : MutablePropertyReference1Impl(
    ClientAddressDb::class.java,
    "streetId",
    "getStreetId()Ljava/lang/String;",
    0
) {
    /**
     * A receiver that is not a ClientAddressDb throws ClassCastException here.
     */
    override public fun get(receiver: Any?): Any? {
        return (receiver as ClientAddressDb).streetId
    }

    override public fun set(receiver: Any?, value: Any?) {
        (receiver as ClientAddressDb).streetId = value as String
    }
}
