package database.realm.models.clientAddresses

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [ClientAddressDb.streetId].
 */
internal object StreetIdProperty : MutablePropertyReference1Impl(
    ClientAddressDb::class.java,
    "streetId",
    "getStreetId()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as ClientAddressDb).streetId

    /**
     * Null is refused; a value that is not a String throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ClientAddressDb).streetId = value as String
    }
}
