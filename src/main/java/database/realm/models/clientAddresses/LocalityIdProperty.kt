package database.realm.models.clientAddresses

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [ClientAddressDb.localityId].
 */
internal object LocalityIdProperty : MutablePropertyReference1Impl(
    ClientAddressDb::class.java,
    "localityId",
    "getLocalityId()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as ClientAddressDb).localityId

    /**
     * The non-null cast keeps callers from clearing localityId with null; any other type fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ClientAddressDb).localityId = value as String
    }
}
