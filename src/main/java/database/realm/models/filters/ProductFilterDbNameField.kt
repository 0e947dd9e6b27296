/*
 * Exposes ProductFilterDb's String name as a mutable property reference with JVM getter getName,
 * casting the receiver before each access.
 */
package database.realm.models.filters

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to ProductFilterDb.name, used in the Realm field map.
internal object ProductFilterDbNameField : MutablePropertyReference1Impl(
    ProductFilterDb::class.java,
    "name",
    "getName()Ljava/lang/String;",
    0
) {
    /**
     * A receiver that is not a ProductFilterDb throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ProductFilterDb).name
    }

    /**
     * The value must be a non-null String, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductFilterDb).name = value as String
    }
}
