/*
 * Exposes AdditionalMenuItemDb.key through a property reference; set casts to String?, so null is
 * stored and non-String values throw ClassCastException.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PrimaryKeyProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "key",
    "getKey()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).key
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).key = value as String?
    }
}
