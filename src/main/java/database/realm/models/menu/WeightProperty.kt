/*
 * Reflective handles for weight on ComboCompositionItemDb and on ProductPropertiesDb; both take a
 * String or null, and each casts the receiver to its own class.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object WeightProperty: MutablePropertyReference1Impl(ComboCompositionItemDb::class.java, "weight", "getWeight()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ComboCompositionItemDb).weight
    override fun set(receiver: Any?, value: Any?) { (receiver as ComboCompositionItemDb).weight = value as String? }
}

/**
 * Property reference to ProductPropertiesDb.weight; set takes a String or null, and any other
 * type fails the cast.
 */
internal object ProductPropertiesWeightProperty : MutablePropertyReference1Impl(
    ProductPropertiesDb::class.java,
    "weight",
    "getWeight()Ljava/lang/String;",
    0
) {
    /**
     * The receiver must be a ProductPropertiesDb; a ComboCompositionItemDb receiver throws rather
     * than reading its weight.
     */
    override fun get(receiver: Any?): Any? {
       return (receiver as ProductPropertiesDb).weight
    }

    /**
     * The receiver cast runs before the value cast, so a wrong receiver fails first.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductPropertiesDb).weight = value as String?
    }
}
