/*
 * Turns one RealmAny property of a managed StoryItemDb into a dictionary. invoke creates that
 * dictionary on the object, clears it, and fills it from the captured value with putAll, which
 * gets the captured update policy and cache.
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
class `StoryItemDb$special$$inlined$setValue$io_realm_kotlin_library$16`(
    obj: RealmObjectReference<StoryItemDb>,
    key: Long,
    value: Any?,
    updatePolicy: UpdatePolicy,
    cache: UnmanagedToManagedObjectCache,
) : Function1<RealmAny, Unit> {
    private val obj: RealmObjectReference<StoryItemDb> = obj
    private val key: Long = key
    /**
     * invoke ignores its argument and uses this value; anything other than a RealmAny holding a
     * dictionary throws at the cast or in asDictionary.
     */
    private val value: Any? = value
    private val updatePolicy: UpdatePolicy = updatePolicy
    private val cache: UnmanagedToManagedObjectCache = cache

    override operator fun invoke(it: RealmAny) {
        val nativePointer = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Clearing before putAll keeps old keys out: {a:1} overwritten with {b:3} ends as exactly
        // {b:3}.
        RealmInterop.realm_dictionary_clear(nativePointer)
        realmAnyMapOperator(obj.mediator, obj.owner, nativePointer, false, false)
            .putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
