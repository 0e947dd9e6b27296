/*
 * Replaces one dictionary property of a managed BonusActionDb, chosen by key, with the dictionary
 * inside the constructor's value. It reads that value, not the invoke argument. The dictionary is
 * emptied, then filled by putAll with the given update policy and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.bonusActions

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class BonusActionDbSpecialSetValue12(
  private val obj: RealmObjectReference<BonusActionDb>,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>)
  : Function1<RealmAny,Unit> {
  override operator fun invoke(realmValue: RealmAny) {
    val nativePointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer,
        PropertyKey(key))
    // Clearing first drops stale keys: {x: 1} set to {y: 2} ends as {y: 2}, not {x: 1, y: 2}.
    RealmInterop.realm_dictionary_clear(nativePointer)
    // A null value throws NullPointerException, and a non-RealmAny value throws
    // ClassCastException.
    realmAnyMapOperator(obj.mediator, obj.owner, nativePointer, false,
        false).putAll(from = ((value as RealmAny?)!!).asDictionary(), updatePolicy = updatePolicy,
        cache = cache)
  }
}
