/*
 * Exposes AdditionalMenuItemDb.productGroupName through a property reference. get casts the
 * receiver, and set accepts null but throws ClassCastException for any value that is not a String.
 */
package database.realm.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ProductGroupNameProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "productGroupName",
    "getProductGroupName()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).productGroupName
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).productGroupName = value as String?
    }
}
