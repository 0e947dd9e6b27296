/*
 * Overwrites the dictionary under one property key of a managed FiltersDb with the entries of a
 * captured RealmAny dictionary value. The target reference, key, value, update policy and cache
 * map are fixed when the instance is built. invoke does not read its argument. It fetches the
 * dictionary, empties it and then writes every new entry through putAll.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.filters

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * From:
 *
 * ```
 * obj.mapProperty = mutableMapOf<String, Any>()
 *  ```
 * To:
 *
 * ```
 * realm_set_dictionary(realm, key); realmAnyMapOperator().apply { putAll(mapOf<String, Any>()) }
 * ```
 */
@PublishedApi
internal class FiltersDbSetRealmAnyMapValueCopy(
  private val obj: RealmObjectReference<FiltersDb>,
  private val key: Long,
  private val `value`: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
  public override fun invoke(p1: RealmAny) {
    // This native dictionary pointer is the handle that the clear and the putAll below operate on.
    val pointer = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
    // Without this clear, old keys missing from the new value would remain, and the result would
    // be a merge instead of a replacement.
    RealmInterop.realm_dictionary_clear(pointer)
    // A captured value that is not a RealmAny dictionary makes the cast or asDictionary throw.
    realmAnyMapOperator(obj.mediator, obj.owner, pointer, false, false).
        putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
  }
}
