/*
 * Replaces the contents of a list property on a managed Realm object with the elements of a
 * RealmAny held by the bridge. When invoked, it resolves the native list for the property key and
 * empties it. It then inserts the stored list at index 0 through a RealmAny list operator, using
 * the given update policy and cache, and returns whatever insertAll reports.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.cart

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

/**
 * Bridge used to set a [io.realm.kotlin.types.RealmList] of values represented as a [RealmAny]
 */
@Suppress("LongParameterList")
internal class SetListValue15(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val listPtr: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, key)
        // Without this clear, inserting at 0 would turn old [x, y] plus value [p] into [p, x, y]
        // instead of [p].
        RealmInterop.realm_list_clear(listPtr)
        return realmAnyListOperator(
                obj.mediator,
                obj.owner,
                listPtr,
                false,
                false
            ).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
