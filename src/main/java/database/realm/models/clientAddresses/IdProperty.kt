/*
 * Gives reflective access to ClientAddressDb.id, casting the receiver to ClientAddressDb on every
 * get and set.
 */
package database.realm.models.clientAddresses

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [ClientAddressDb.id].
 */
internal object IdProperty : MutablePropertyReference1Impl(
    ClientAddressDb::class.java,
    "id",
    "getId()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as ClientAddressDb).id

    /**
     * Only a non-null String passes the cast; anything else throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ClientAddressDb).id = value as String
    }
}
