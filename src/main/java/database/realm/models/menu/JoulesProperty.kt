/*
 * Exposes the nullable Float joules field of ProductPropertiesDb as a mutable property reference;
 * get and set cast the receiver to ProductPropertiesDb.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object JoulesProperty : MutablePropertyReference1Impl(
    ProductPropertiesDb::class.java,
    "joules",
    "getJoules()Ljava/lang/Float;",
    0
) {
    override fun get(receiver: Any): Any? {
       return (receiver as ProductPropertiesDb).joules
    }

    /**
     * Null is stored as is, while a non-Float value throws ClassCastException.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as ProductPropertiesDb).joules = value as Float?
    }
}
