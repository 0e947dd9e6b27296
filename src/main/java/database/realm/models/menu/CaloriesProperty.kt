/*
 * Exposes the nullable Float calories field of ProductPropertiesDb as a mutable property
 * reference; get and set cast any receiver to ProductPropertiesDb.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CaloriesProperty : MutablePropertyReference1Impl(
    ProductPropertiesDb::class.java,
    "calories",
    "getCalories()Ljava/lang/Float;",
    0
) {
    override fun get(receiver: Any?): Any? {
       return (receiver as ProductPropertiesDb).calories
    }

    /**
     * Null is stored as is, while a non-Float value throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ProductPropertiesDb).calories = value as Float?
    }
}
