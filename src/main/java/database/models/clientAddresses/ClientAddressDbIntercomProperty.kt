/*
 * Singleton reference to ClientAddressDb.intercom that carries its JVM getter signature and hands
 * reads and writes to the object's accessors.
 */
package database.models.clientAddresses

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for ClientAddressDb.intercom in the Realm field map
internal object ClientAddressDbIntercomProperty : MutablePropertyReference1Impl(
    ClientAddressDb::class.java,
    "intercom",
    "getIntercom()Ljava/lang/String;",
    0
) {
    /**
     * A receiver that is not a ClientAddressDb throws ClassCastException here.
     */
    override public fun get(receiver: Any?): Any? {
        return (receiver as ClientAddressDb).intercom
    }

    override public fun set(receiver: Any?, value: Any?) {
        (receiver as ClientAddressDb).intercom = value as String
    }
}
