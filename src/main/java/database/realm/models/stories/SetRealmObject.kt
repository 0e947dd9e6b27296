/*
 * Writes an object-valued RealmAny into one property of a managed StoryItemDb. invoke delegates to
 * RealmObjectHelper.setObject with the captured update policy and cache.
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
class `StoryItemDb$special$$inlined$setValue$io_realm_kotlin_library$10`(
    obj: RealmObjectReference<StoryItemDb>,
    key: Long,
    updatePolicy: UpdatePolicy,
    cache: UnmanagedToManagedObjectCache,
) : Function1<RealmAny, Unit> {
    private val obj: RealmObjectReference<StoryItemDb> = obj
    /**
     * Kept as a raw Long and wrapped in a PropertyKey on each call.
     */
    private val key: Long = key
    private val updatePolicy: UpdatePolicy = updatePolicy
    private val cache: UnmanagedToManagedObjectCache = cache

    override operator fun invoke(it: RealmAny) {
        // Unlike the collection setters, this reads the invoke argument itself; asRealmObject
        // throws if that RealmAny holds no object.
        RealmObjectHelper.setObject(
            obj,
            PropertyKey(key),
            it.asRealmObject(BaseRealmObject::class),
            updatePolicy,
            cache
        )
    }
}
