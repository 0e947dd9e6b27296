/*
 * Replaces the contents of a list stored in a ProductFilterDb property. invoke gets a list handle
 * for the property key, empties it, and inserts every element of the captured value's list from
 * index 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.filters

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * The value, update policy and object cache are captured here and passed on to insertAll.
 */
class ProductFilterDbSetList1(
  private val obj: RealmObjectReference<ProductFilterDb>,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
  /**
   * The realmValue argument is not read; the elements come from value, which must be a RealmAny
   * holding a list, or the cast throws.
   */
  override operator fun invoke(realmValue: RealmAny): Any {
    val dbPointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
    // Clearing makes the write a replacement: a handle holding [a, b] given value [c] ends as [c],
    // not [a, b, c].
    RealmInterop.realm_list_clear(dbPointer)
    return realmAnyListOperator(obj.mediator, obj.owner, dbPointer, false, false)
      .insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
  }
}
