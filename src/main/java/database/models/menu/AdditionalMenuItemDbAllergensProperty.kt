/*
 * Exposes the allergens string of AdditionalMenuItemDb as a mutable property reference, so callers
 * can read or assign it on a receiver typed only as Any.
 */
package database.models.menu

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AdditionalMenuItemDbAllergensProperty : MutablePropertyReference1Impl(
    AdditionalMenuItemDb::class.java,
    "allergens",
    "getAllergens()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as AdditionalMenuItemDb).allergens

    /**
     * A null or non-String value fails the cast, and nothing is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as AdditionalMenuItemDb).allergens = value as String
    }
}
