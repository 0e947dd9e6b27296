/*
 * Exposes the String MenuItemDb.smallImageSrc as a mutable property reference; both accessors cast
 * the receiver first, so passing anything but a MenuItemDb throws.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbSmallImageSrcProperty: MutablePropertyReference1Impl(MenuItemDb::class.java, "smallImageSrc", "getSmallImageSrc()Ljava/lang/String;", 0) {
    override fun get(receiver: Any): Any? = (receiver as MenuItemDb).smallImageSrc

    override fun set(receiver: Any, value: Any?) {
        (receiver as MenuItemDb).smallImageSrc = value as String
    }
}
