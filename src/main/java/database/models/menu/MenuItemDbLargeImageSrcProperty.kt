/*
 * Exposes the String MenuItemDb.largeImageSrc as a mutable property reference; get reads and set
 * writes directly on the receiver once it is cast to MenuItemDb.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbLargeImageSrcProperty: MutablePropertyReference1Impl(MenuItemDb::class.java, "largeImageSrc", "getLargeImageSrc()Ljava/lang/String;", 0) {
    override fun get(receiver: Any): Any? = (receiver as MenuItemDb).largeImageSrc

    override fun set(receiver: Any, value: Any?) {
        (receiver as MenuItemDb).largeImageSrc = value as String
    }
}
