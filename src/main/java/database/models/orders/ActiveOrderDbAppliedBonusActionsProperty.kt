/*
 * Singleton reference to the appliedBonusActions RealmList of ActiveOrderDb, which is read and
 * replaced through untyped get and set.
 */
package database.models.orders

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ActiveOrderDbAppliedBonusActionsProperty : MutablePropertyReference1Impl(
    ActiveOrderDb::class.java,
    "appliedBonusActions",
    "getAppliedBonusActions()Lio/realm/kotlin/types/RealmList;",
    0
) { 

    override fun get(receiver: Any?): Any? {
        return (receiver as ActiveOrderDb).appliedBonusActions
    }

    /**
     * The element type is not checked at runtime, so any RealmList passes this cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ActiveOrderDb).appliedBonusActions = value as RealmList<String>
    }
}
