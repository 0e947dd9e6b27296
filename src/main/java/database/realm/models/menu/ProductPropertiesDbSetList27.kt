/*
 * Replaces the list stored in one property of a ProductPropertiesDb object with the elements of a
 * captured RealmAny value. Construction captures the target object, property key, value, update
 * policy and cache, and invoking the function does the write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

@Suppress("OVERLOADS_INTERFACE")
class ProductPropertiesDbSetList27 (
    private val obj: RealmObjectReference<ProductPropertiesDb>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : Function1<RealmAny, Any> {
    override fun invoke(realmValue: RealmAny): Any {
val obj_ = obj
val key_ = key
val value_ = value
val updatePolicy_ = updatePolicy
val cache_ = cache
return run {
    // The list is cleared before insertAll starts at index 0, so the result equals the source: an
    // old [a, b] with value holding [x] ends as [x], not [x, a, b].
    val transport_ = RealmInterop.realm_set_list(obj_ .objectPointer, PropertyKey(key_))
    RealmInterop.realm_list_clear(transport_ )
    realmAnyListOperator(obj_ .mediator, obj_ .owner, transport_, false, false)
}.insertAll(0, (value_ as RealmAny).asList(), updatePolicy_, cache_)
}
}
