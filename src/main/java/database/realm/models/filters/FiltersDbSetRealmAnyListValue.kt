/*
 * Replaces a list stored under one property key of a managed FiltersDb with the elements of a
 * captured RealmAny list. The constructor captures the target reference, key, value, update policy
 * and a cache map. invoke ignores its argument and reads only the captured value. The list is
 * fetched, emptied and then refilled from index 0, in that order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.filters

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * From:
 *
 *  ```
 * value.listProperty = realmAnyListOf("1", 2)
 * ```
 *
 * To:
 *
 *  ```
 * realm_set_list(realm, key); realmAnyListOperator().apply { clear(); insertAll(0, realmAnyListOf("1", 2)) }
 * ```
 */
@PublishedApi
internal class FiltersDbSetRealmAnyListValue(
  private val obj: RealmObjectReference<FiltersDb>,
  private val key: Long,
  private val `value`: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
  public override fun invoke(p1: RealmAny): Any {
    // Gets a native list pointer for the property key; the clear and the insert below both act on
    // this pointer.
    val pointer = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
    // Clearing first turns the insert at index 0 into a full replacement; without it, old elements
    // would remain after the new ones.
    RealmInterop.realm_list_clear(pointer)
    // The value must be a RealmAny holding a list, or the cast or asList fails; whatever insertAll
    // returns is passed back to the caller.
    return realmAnyListOperator(obj.mediator, obj.owner, pointer, false, false).
        insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
  }
}
