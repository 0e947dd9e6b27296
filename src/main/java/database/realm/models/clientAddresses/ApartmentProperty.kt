package database.realm.models.clientAddresses

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [ClientAddressDb.apartment].
 */
internal object ApartmentProperty : MutablePropertyReference1Impl(
    ClientAddressDb::class.java,
    "apartment",
    "getApartment()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as ClientAddressDb).apartment

    /**
     * Accepts a String; anything else, such as null or a number, throws ClassCastException before
     * assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ClientAddressDb).apartment = value as String
    }
}
