/*
 * Singleton reference to ActiveOrderDb.appliedBonusActionId. Both get and set cast the untyped
 * receiver to ActiveOrderDb before touching the field.
 */
package database.models.orders

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ActiveOrderDbAppliedBonusActionIdProperty : MutablePropertyReference1Impl(
    ActiveOrderDb::class.java,
    "appliedBonusActionId",
    "getAppliedBonusActionId()Ljava/lang/String;",
    0
) { 

    /**
     * A receiver of any other type throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as ActiveOrderDb).appliedBonusActionId
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ActiveOrderDb).appliedBonusActionId = value as String
    }
}
