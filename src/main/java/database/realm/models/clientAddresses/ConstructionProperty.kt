package database.realm.models.clientAddresses

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [ClientAddressDb.construction].
 */
internal object ConstructionProperty : MutablePropertyReference1Impl(
    ClientAddressDb::class.java,
    "construction",
    "getConstruction()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?): Any? = (receiver as ClientAddressDb).construction

    /**
     * The descriptor above and this cast both treat construction as a non-null String; keep them
     * in step.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ClientAddressDb).construction = value as String
    }
}
