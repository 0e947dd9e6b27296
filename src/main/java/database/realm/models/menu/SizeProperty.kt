/*
 * Reflective handles for the size field, one on ComboCompositionItemDb and one on
 * ProductPropertiesDb; both accept a String or null on set.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SizeProperty: MutablePropertyReference1Impl(ComboCompositionItemDb::class.java, "size", "getSize()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ComboCompositionItemDb).size
    override fun set(receiver: Any?, value: Any?) { (receiver as ComboCompositionItemDb).size = value as String? }
}

/**
 * Property reference to ProductPropertiesDb.size; set takes a String or null, and any other type
 * fails the cast.
 */
internal object ProductPropertiesSizeProperty : MutablePropertyReference1Impl(
    ProductPropertiesDb::class.java,
    "size",
    "getSize()Ljava/lang/String;",
    0
) {
    /**
     * Because the receiver is cast, passing a ComboCompositionItemDb here throws instead of
     * reading its size.
     */
    override fun get(receiver: Any?): Any? {
       return (receiver as ProductPropertiesDb).size
    }

    /**
     * A receiver of the wrong type throws before any value is stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductPropertiesDb).size = value as String?
    }
}
