package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to ProductPropertiesDb.size; set requires a non-null String, so null fails
 * the cast.
 */
internal object SizeProperty : MutablePropertyReference1Impl(
    ProductPropertiesDb::class.java,
    "size",
    "getSize()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any): Any? {
       return (receiver as ProductPropertiesDb).size
    }

    override fun set(receiver: Any, value: Any?) {
        (receiver as ProductPropertiesDb).size = value as String
    }
}
