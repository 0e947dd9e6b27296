/*
 * Rewrites one RealmAny property of a managed StoryItemDb as a list. invoke creates the list on
 * the object, clears it, then inserts the captured value's elements and returns what insertAll
 * reports.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.stories

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny

// Replaces the property's list with the elements of the given RealmAny list.
class `StoryItemDb$special$$inlined$setValue$io_realm_kotlin_library$11`(
    obj: RealmObjectReference<StoryItemDb>,
    key: Long,
    value: Any?,
    updatePolicy: UpdatePolicy,
    cache: UnmanagedToManagedObjectCache,
) : Function1<RealmAny, Any?> {
    private val obj: RealmObjectReference<StoryItemDb> = obj
    private val key: Long = key
    /**
     * invoke reads this captured value, not its argument; it must be a RealmAny holding a list, or
     * the cast or asList throws.
     */
    private val value: Any? = value
    private val updatePolicy: UpdatePolicy = updatePolicy
    private val cache: UnmanagedToManagedObjectCache = cache

    override operator fun invoke(it: RealmAny): Any? {
        val nativePointer = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        RealmInterop.realm_list_clear(nativePointer)
        // On the just-cleared list, index 0 is the only valid insert position, so [x, y] is stored
        // as [x, y] in order.
        return realmAnyListOperator(obj.mediator, obj.owner, nativePointer, false, false)
            .insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
