/*
 * Gives reflective get and set access to the hasOrdered flag of ClientAddressDb; the Z in the
 * descriptor marks a primitive boolean getter.
 */
package database.realm.models.clientAddresses

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [ClientAddressDb.hasOrdered].
 */
internal object HasOrderedProperty : MutablePropertyReference1Impl(
    ClientAddressDb::class.java,
    "hasOrdered",
    "getHasOrdered()Z",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as ClientAddressDb).hasOrdered

    /**
     * Null or any non-Boolean value fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ClientAddressDb).hasOrdered = value as Boolean
    }
}
