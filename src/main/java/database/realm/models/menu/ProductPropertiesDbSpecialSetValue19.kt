/*
 * Replaces the contents of a list property with the list held by the captured RealmAny value. It
 * gets the native list for the property key, clears it, then inserts every element starting at
 * index 0 using the given update policy and cache. The result of the insert is returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

class `ProductPropertiesDb$special$$inlined$setValue$io_realm_kotlin_library$19`(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
    private val `$value`: Any?,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Any {
override fun invoke(realmValue: RealmAny): Any {
    val realmList: NativePointer<RealmListT> = RealmInterop.realm_set_list(
        `$obj`.objectPointer,
        PropertyKey(`$key`))
    // Clearing first makes this a full replacement. Inserting at index 0 into the emptied list
    // keeps the source order.
    RealmInterop.realm_list_clear(realmList)
    // The elements come from the captured `$value` cast to RealmAny. A null or non-RealmAny value
    // makes the cast throw after the list has already been cleared.
    return realmAnyListOperator(
        `$obj`.mediator,
        `$obj`.owner,
        realmList,
        false,
        false).insertAll(0, (`$value` as RealmAny).asList(), `$updatePolicy`, `$cache`)
}
}
