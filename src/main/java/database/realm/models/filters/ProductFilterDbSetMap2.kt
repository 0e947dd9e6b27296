/*
 * Replaces the contents of a dictionary stored in a ProductFilterDb property. invoke gets a
 * dictionary handle for the property key, empties it, and puts every entry of the captured value's
 * dictionary.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.filters

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * The value, update policy and object cache are captured here and passed on to putAll.
 */
class ProductFilterDbSetMap2(
  private val obj: RealmObjectReference<ProductFilterDb>,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
  /**
   * The realmValue argument is not read; the entries come from value, which must be a RealmAny
   * holding a dictionary, or the cast throws.
   */
  override operator fun invoke(realmValue: RealmAny) {
    val dbPointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
    // Clearing makes the write a replacement: a handle holding {x=1} given value {y=2} ends as
    // {y=2}, not both entries.
    RealmInterop.realm_dictionary_clear(dbPointer)
    realmAnyMapOperator(obj.mediator, obj.owner, dbPointer, false, false)
      .putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
  }
}
