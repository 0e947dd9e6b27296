/*
 * Gives reflective get and set access to ClientAddressDb.clientId, casting the receiver to
 * ClientAddressDb on every call.
 */
package database.realm.models.clientAddresses

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [ClientAddressDb.clientId].
 */
internal object ClientIdProperty : MutablePropertyReference1Impl(
    ClientAddressDb::class.java,
    "clientId",
    "getClientId()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as ClientAddressDb).clientId

    /**
     * Null or a non-String value throws ClassCastException before anything is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ClientAddressDb).clientId = value as String
    }
}
