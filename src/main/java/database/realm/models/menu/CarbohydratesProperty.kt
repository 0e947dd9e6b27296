/*
 * Exposes the nullable Float carbohydrates field of ProductPropertiesDb as a mutable property
 * reference; get and set cast the receiver to ProductPropertiesDb first.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CarbohydratesProperty : MutablePropertyReference1Impl(
    ProductPropertiesDb::class.java,
    "carbohydrates",
    "getCarbohydrates()Ljava/lang/Float;",
    0
) {
    override fun get(receiver: Any?): Any? {
       return (receiver as ProductPropertiesDb).carbohydrates
    }

    /**
     * Null is stored as is, while a non-Float value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductPropertiesDb).carbohydrates = value as Float?
    }
}
