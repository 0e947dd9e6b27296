/*
 * Exposes ProductFilterDb's Boolean isChecked as a mutable property reference with JVM getter
 * isChecked()Z, casting the receiver before each access.
 */
package database.realm.models.filters

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to ProductFilterDb.isChecked, used in the Realm field map.
internal object ProductFilterDbCheckedField : MutablePropertyReference1Impl(
    ProductFilterDb::class.java,
    "isChecked",
    "isChecked()Z",
    0
) {
    /**
     * A receiver that is not a ProductFilterDb throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ProductFilterDb).isChecked
    }

    /**
     * A null or non-Boolean value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductFilterDb).isChecked = value as Boolean
    }
}
