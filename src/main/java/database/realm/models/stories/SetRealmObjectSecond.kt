/*
 * Writes the object carried by a RealmAny into one property of a managed StoryItemDb. The write
 * goes through RealmObjectHelper.setObject with the captured update policy and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.stories

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Stores the object held by a RealmAny, copying unmanaged objects into the realm first.
class `StoryItemDb$special$$inlined$setValue$io_realm_kotlin_library$14`(
    obj: RealmObjectReference<StoryItemDb>,
    key: Long,
    updatePolicy: UpdatePolicy,
    cache: UnmanagedToManagedObjectCache,
) : Function1<RealmAny, Unit> {
    private val obj: RealmObjectReference<StoryItemDb> = obj
    /**
     * Stored as a raw Long; each call wraps it in a fresh PropertyKey.
     */
    private val key: Long = key
    private val updatePolicy: UpdatePolicy = updatePolicy
    private val cache: UnmanagedToManagedObjectCache = cache

    override operator fun invoke(it: RealmAny) {
        // The object comes from the invoke argument, not a captured value; asRealmObject throws
        // when that RealmAny is not an object.
        RealmObjectHelper.setObject(
            obj,
            PropertyKey(key),
            it.asRealmObject(BaseRealmObject::class),
            updatePolicy,
            cache
        )
    }
}
