package database.realm.models.clientAddresses

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [ClientAddressDb.house].
 */
internal object HouseProperty : MutablePropertyReference1Impl(
    ClientAddressDb::class.java,
    "house",
    "getHouse()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as ClientAddressDb).house

    /**
     * Passing null cannot clear house; any value that is not a String fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ClientAddressDb).house = value as String
    }
}
