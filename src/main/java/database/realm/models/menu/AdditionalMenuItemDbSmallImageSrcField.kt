/*
 * Gives smallImageSrc of AdditionalMenuItemDb a reflective reference whose get reads the string
 * and set casts the untyped value.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object AdditionalMenuItemDbSmallImageSrcField : MutablePropertyReference1Impl(AdditionalMenuItemDb::class.java, "smallImageSrc", "getSmallImageSrc()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).smallImageSrc

    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).smallImageSrc = value as String
    }
}
