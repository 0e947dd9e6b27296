/*
 * Singleton reference to ActiveOrderDb.appliedBonusActionEffect that reads and writes that string
 * on any receiver cast to ActiveOrderDb.
 */
package database.models.orders

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ActiveOrderDbAppliedBonusActionEffectProperty : MutablePropertyReference1Impl(
    ActiveOrderDb::class.java,
    "appliedBonusActionEffect",
    "getAppliedBonusActionEffect()Ljava/lang/String;",
    0
) { 

    override fun get(receiver: Any?): Any? {
        return (receiver as ActiveOrderDb).appliedBonusActionEffect
    }

    /**
     * A null or non-String value throws at the cast, and the field is left unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ActiveOrderDb).appliedBonusActionEffect = value as String
    }
}
