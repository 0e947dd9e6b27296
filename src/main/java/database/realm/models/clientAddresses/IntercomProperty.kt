package database.realm.models.clientAddresses

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [ClientAddressDb.intercom].
 */
internal object IntercomProperty : MutablePropertyReference1Impl(
    ClientAddressDb::class.java,
    "intercom",
    "getIntercom()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as ClientAddressDb).intercom

    /**
     * Null cannot clear the intercom field; the receiver must be a ClientAddressDb or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ClientAddressDb).intercom = value as String
    }
}
