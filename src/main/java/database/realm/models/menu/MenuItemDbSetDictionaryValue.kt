/*
 * When invoked, this fetches the dictionary held at one MenuItemDb property, empties it, then
 * copies in the entries of the value captured at construction, using the stored update policy and
 * object cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

// Replaces the dictionary stored in a RealmAny property of MenuItemDb with the entries of the given value
internal class MenuItemDbSetDictionaryValue(
    private val obj: RealmObjectReference<MenuItemDb>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val existingRealmDictionaryPointer = RealmInterop.realm_set_dictionary(obj.objectPointer, key)
        // Clearing first makes the write a replacement rather than a merge; without it, keys
        // missing from the new value would survive.
        RealmInterop.realm_dictionary_clear(existingRealmDictionaryPointer)
         // The captured value is cast to RealmAny and read as a dictionary, so any other type
         // throws ClassCastException.
         realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            existingRealmDictionaryPointer,
            false,
            false
        )
            .putAll(
                (value as RealmAny).asDictionary(),
                updatePolicy,
                cache
            )
    }
}
