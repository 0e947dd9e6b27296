/*
 * Replaces one list property of a managed BonusActionDb, chosen by key, with the list inside the
 * constructor's value. It reads that value, not the invoke argument. The list is emptied, then
 * refilled from index 0 with the given update policy and cache, and insertAll's result is
 * returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.bonusActions

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class BonusActionDbSpecialSetValue15(
  private val obj: RealmObjectReference<BonusActionDb>,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<BaseRealmObject, BaseRealmObject>)
  : Function1<RealmAny,Any> {
  override operator fun invoke(realmValue: RealmAny): Any {
    val nativePointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer,
        PropertyKey(key))
    // Clearing first drops old items: [a, b] set to [c] ends as [c], not [c, a, b].
    RealmInterop.realm_list_clear(nativePointer)
    // A null value throws NullPointerException, and a non-RealmAny value throws
    // ClassCastException.
    return realmAnyListOperator(obj.mediator, obj.owner, nativePointer,
        false, false).insertAll(index = 0, elements = ((value as
        RealmAny?)!!).asList(), updatePolicy = updatePolicy, cache = cache)
  }
}
