/*
 * Replaces one list property of a managed menu item with the list inside the captured value. It
 * writes through a list operator bound to the object's mediator and owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class `MenuItemDb$special$$inlined$setValue$io_realm_kotlin_library$31`(
    val `obj`: RealmObjectReference<MenuItemDb>,
    val `key`: kotlin.Long,
    val `value`: kotlin.Any?,
    val `updatePolicy`: UpdatePolicy,
    val `cache`: kotlin.collections.MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any? {
    override operator fun invoke(realmValue: RealmAny): Any? {
        // Clear the RealmList before copying new values to it
        val pointer = RealmInterop.realm_set_list(`obj`.objectPointer, PropertyKey(`key`))
        RealmInterop.realm_list_clear(pointer)
        val operator =
            realmAnyListOperator(
                `obj`.mediator,
                `obj`.owner,
                pointer,
                false, false
            )
        // After the clear, index 0 is the only valid insertion point. The captured value must be a
        // RealmAny holding a list, otherwise the cast or asList fails. The insert's result is
        // returned as is.
        return operator.insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
