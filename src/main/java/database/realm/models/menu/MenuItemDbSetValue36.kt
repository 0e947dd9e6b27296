/*
 * Replaces one dictionary property of a managed menu item with the dictionary inside the captured
 * value. It uses a map operator tied to the object's mediator and owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class `MenuItemDb$special$$inlined$setValue$io_realm_kotlin_library$36`(
    val `obj`: RealmObjectReference<MenuItemDb>,
    val `key`: kotlin.Long,
    val `value`: kotlin.Any?,
    val `updatePolicy`: UpdatePolicy,
    val `cache`: kotlin.collections.MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override operator fun invoke(realmValue: RealmAny) {
        // Clear the RealmDictionary before copying new values to it
        val pointer = RealmInterop.realm_set_dictionary(`obj`.objectPointer, PropertyKey(`key`))
        // Without this clear, putAll would only merge, so keys missing from the new dictionary
        // would keep their old entries.
        RealmInterop.realm_dictionary_clear(pointer)
        val operator =
            realmAnyMapOperator(
                `obj`.mediator,
                `obj`.owner,
                pointer,
                false, false
            )
        // The captured value must be a RealmAny holding a dictionary. putAll returns nothing, so
        // invoke yields Unit.
        return operator.putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
