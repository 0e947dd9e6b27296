/*
 * Replaces the dictionary stored in one property of a ProductPropertiesDb object with the entries
 * of a captured RealmAny value. Construction captures the target object, property key, value,
 * update policy and cache, and invoking the function does the write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

@Suppress("OVERLOADS_INTERFACE")
class ProductPropertiesDbSetMap4 (
    private val obj: RealmObjectReference<ProductPropertiesDb>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
val obj_ = obj
val key_ = key
val value_ = value
val updatePolicy_ = updatePolicy
val cache_ = cache
@Suppress("DEPRECATION_ERROR")
run {
    // The dictionary is cleared before putAll, so the result equals the source: an old {a: 1} with
    // value holding {b: 2} ends as {b: 2}, not both entries.
    val transport_ = RealmInterop.realm_set_dictionary(obj_ .objectPointer, PropertyKey(key_))
    RealmInterop.realm_dictionary_clear(transport_ )
    realmAnyMapOperator(obj_ .mediator, obj_ .owner, transport_, false, false)
}.putAll((value_ as RealmAny).asDictionary(), updatePolicy_, cache_)
}
}
