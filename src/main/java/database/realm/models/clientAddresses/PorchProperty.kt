package database.realm.models.clientAddresses

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [ClientAddressDb.porch].
 */
internal object PorchProperty : MutablePropertyReference1Impl(
    ClientAddressDb::class.java,
    "porch",
    "getPorch()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as ClientAddressDb).porch

    /**
     * Null is not a valid value here; a receiver of another class fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ClientAddressDb).porch = value as String
    }
}
