/*
 * Exposes ProductFilterDb's String color as a mutable property reference with JVM getter getColor,
 * casting the receiver before each access.
 */
package database.realm.models.filters

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to ProductFilterDb.color, used in the Realm field map.
internal object ProductFilterDbColorField : MutablePropertyReference1Impl(
    ProductFilterDb::class.java,
    "color",
    "getColor()Ljava/lang/String;",
    0
) {
    /**
     * A receiver that is not a ProductFilterDb throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ProductFilterDb).color
    }

    /**
     * The value must be a non-null String, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductFilterDb).color = value as String
    }
}
