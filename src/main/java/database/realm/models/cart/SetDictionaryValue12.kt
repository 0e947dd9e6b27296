/*
 * Replaces the contents of a dictionary property on a managed Realm object with the entries of a
 * RealmAny held by the bridge. When invoked, it resolves the native dictionary for the property
 * key and empties it. It then copies every entry in through a RealmAny map operator that applies
 * the given update policy and unmanaged-to-managed cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.cart

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

/**
 * Bridge used to set a [io.realm.kotlin.types.RealmDictionary] of values represented as a [RealmAny]
 */
@Suppress("LongParameterList")
internal class SetDictionaryValue12(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val mapPtr: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, key)
        // Clearing first makes this a replace: old {a:1, b:2} with value {a:3} ends as {a:3}, not
        // {a:3, b:2}.
        RealmInterop.realm_dictionary_clear(mapPtr)
        realmAnyMapOperator(
                obj.mediator,
                obj.owner,
                mapPtr,
                false,
                false
            )
            .putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
