package database.realm.models.clientAddresses

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [ClientAddressDb.floor].
 */
internal object FloorProperty : MutablePropertyReference1Impl(
    ClientAddressDb::class.java,
    "floor",
    "getFloor()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as ClientAddressDb).floor

    /**
     * Floor is held as text: an Int value throws, so pass a String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ClientAddressDb).floor = value as String
    }
}
