/*
 * Replaces the contents of a dictionary property with the dictionary held by the captured RealmAny
 * value. It gets the native dictionary for the property key, clears it, then puts every entry
 * using the given update policy and cache. Nothing is returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

class `ProductPropertiesDb$special$$inlined$setValue$io_realm_kotlin_library$20`(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
    private val `$value`: Any?,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Unit {
override fun invoke(realmValue: RealmAny) {
    val realmDictionary: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(
        `$obj`.objectPointer,
        PropertyKey(`$key`))
    // Clearing first makes this a full replacement, so keys absent from the new value do not
    // survive.
    RealmInterop.realm_dictionary_clear(realmDictionary)
    // The entries come from the captured `$value` cast to RealmAny. A null or non-RealmAny value
    // makes the cast throw after the dictionary has already been cleared.
    realmAnyMapOperator(
        `$obj`.mediator,
        `$obj`.owner,
        realmDictionary,
        false,
        false).putAll((`$value` as RealmAny).asDictionary(), `$updatePolicy`, `$cache`)
}
}
