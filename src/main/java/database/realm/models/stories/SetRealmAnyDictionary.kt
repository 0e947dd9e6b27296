/*
 * Rewrites one RealmAny property of a managed StoryItemDb as a dictionary. invoke creates the
 * dictionary on the object, empties it, then copies in the captured value's entries, handing the
 * update policy and cache down to putAll.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.stories

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny

// Replaces the property's dictionary with the entries of the given RealmAny dictionary.
class `StoryItemDb$special$$inlined$setValue$io_realm_kotlin_library$12`(
    obj: RealmObjectReference<StoryItemDb>,
    key: Long,
    value: Any?,
    updatePolicy: UpdatePolicy,
    cache: UnmanagedToManagedObjectCache,
) : Function1<RealmAny, Unit> {
    private val obj: RealmObjectReference<StoryItemDb> = obj
    private val key: Long = key
    /**
     * invoke reads this captured value rather than its argument; a non-RealmAny or non-dictionary
     * value throws at the cast or in asDictionary.
     */
    private val value: Any? = value
    private val updatePolicy: UpdatePolicy = updatePolicy
    private val cache: UnmanagedToManagedObjectCache = cache

    override operator fun invoke(it: RealmAny) {
        val nativePointer = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Emptying first means earlier keys never survive: writing {b:3} where {a:1} stood leaves
        // just {b:3}.
        RealmInterop.realm_dictionary_clear(nativePointer)
        realmAnyMapOperator(obj.mediator, obj.owner, nativePointer, false, false)
            .putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
