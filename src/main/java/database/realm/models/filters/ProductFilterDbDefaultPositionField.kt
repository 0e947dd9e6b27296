/*
 * Exposes ProductFilterDb's Int defaultPosition as a mutable property reference with JVM getter
 * getDefaultPosition()I, casting the receiver before each access.
 */
package database.realm.models.filters

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to ProductFilterDb.defaultPosition, used in the Realm field map.
internal object ProductFilterDbDefaultPositionField : MutablePropertyReference1Impl(
    ProductFilterDb::class.java,
    "defaultPosition",
    "getDefaultPosition()I",
    0
) {
    /**
     * A receiver that is not a ProductFilterDb throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ProductFilterDb).defaultPosition
    }

    /**
     * Any Number is accepted and narrowed with toInt, so a Long 4294967297 is stored as 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductFilterDb).defaultPosition = (value as Number).toInt()
    }
}
