/*
 * Builds a setter lambda for a list property of a TradeObjectDb: it gets the native list for the
 * key, clears it, then inserts every element of the RealmAny list from index 0. Because of the
 * clear, the stored list is replaced rather than appended to.
 */
package database.realm.models.tradeObjects

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny

/**
 * The list written comes from value, captured when the setter is built. The cast fails when the
 * lambda runs if value is not a RealmAny.
 */
internal fun RealmObjectReference<TradeObjectDb>.realmAnyListSetter(
    key: PropertyKey,
    value: Any?,
    updatePolicy: UpdatePolicy,
    cache: UnmanagedToManagedObjectCache
): (RealmAny) -> Any? = { realmValue ->
    val nativePointer = RealmInterop.realm_set_list(objectPointer, key)
    RealmInterop.realm_list_clear(nativePointer)
    realmAnyListOperator(mediator, owner, nativePointer, false, false)
        .insertAll(0, ((value as RealmAny).asList()), updatePolicy, cache)
}
