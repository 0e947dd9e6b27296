/*
 * Builds a setter lambda for a dictionary property of a TradeObjectDb: it gets the native
 * dictionary for the key, clears it, then puts every entry of the RealmAny dictionary. Because of
 * the clear, keys missing from the new map do not survive.
 */
package database.realm.models.tradeObjects

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny

/**
 * The entries come from value, captured when the setter is built. The cast fails when the lambda
 * runs if value is not a RealmAny.
 */
internal fun RealmObjectReference<TradeObjectDb>.realmAnyMapSetter(
    key: PropertyKey,
    value: Any?,
    updatePolicy: UpdatePolicy,
    cache: UnmanagedToManagedObjectCache
): (RealmAny) -> Unit = { realmValue ->
    val nativePointer = RealmInterop.realm_set_dictionary(objectPointer, key)
    RealmInterop.realm_dictionary_clear(nativePointer)
    realmAnyMapOperator(mediator, owner, nativePointer, false, false)
        .putAll(((value as RealmAny).asDictionary()), updatePolicy, cache)
}
