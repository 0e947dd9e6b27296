/*
 * Exposes the productProperties object of AdditionalMenuItemDb as a mutable property reference.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AdditionalMenuItemDbProductPropertiesProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "productProperties",
    "getProductProperties()Ldatabase/models/menu/ProductPropertiesDb;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).productProperties

    /**
     * The nullable cast lets null clear the field, while any value that is not a
     * ProductPropertiesDb fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).productProperties = value as ProductPropertiesDb?
    }
}
