package database.realm.models.filters

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to ProductFilterDb.id, used in the Realm field map.
internal object ProductFilterDbIdField : MutablePropertyReference1Impl(
    ProductFilterDb::class.java,
    "id",
    "getId()Ljava/lang/String;",
    0
) {
    /**
     * A receiver that is not a ProductFilterDb makes the cast throw.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ProductFilterDb).id
    }

    /**
     * Both the receiver and the value are cast, so a null or non-String value throws instead of
     * being stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductFilterDb).id = value as String
    }
}
