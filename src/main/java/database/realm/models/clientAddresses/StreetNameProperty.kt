package database.realm.models.clientAddresses

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [ClientAddressDb.streetName].
 */
internal object StreetNameProperty : MutablePropertyReference1Impl(
    ClientAddressDb::class.java,
    "streetName",
    "getStreetName()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as ClientAddressDb).streetName

    /**
     * Callers cannot clear the street name by passing null; values of other types throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ClientAddressDb).streetName = value as String
    }
}
