package database.realm.models.clientAddresses

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [ClientAddressDb.description].
 */
internal object DescriptionProperty : MutablePropertyReference1Impl(
    ClientAddressDb::class.java,
    "description",
    "getDescription()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as ClientAddressDb).description

    /**
     * Free-form text; null is refused, and no length or content check happens at this level.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ClientAddressDb).description = value as String
    }
}
