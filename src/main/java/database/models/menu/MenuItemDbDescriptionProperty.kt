/*
 * Exposes MenuItemDb.description as a mutable property reference. Both get and set cast the
 * untyped receiver, and set also casts the value to String.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MenuItemDbDescriptionProperty : MutablePropertyReference1Impl(
    MenuItemDb::class.java,
    "description",
    "getDescription()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as MenuItemDb).description
    /**
     * A receiver that is not a MenuItemDb, or a value that is not a String, fails with
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenuItemDb).description = value as String
    }
}
