/*
 * Replaces a dictionary held in a RealmAny property of a SelectedDeliveryDataDb object with the
 * entries of a stored value, working through Realm's native interop.
 */
package database.realm.models.delivery

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class MapValueSetterB internal constructor(
  private val obj: RealmObjectReference<SelectedDeliveryDataDb>,
  private val key: Long,
  private val `value`: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<RealmObjectReference<out BaseRealmObject>,
      BaseRealmObject>,
) : (RealmAny) -> Unit {
  /**
   * realmValue is ignored. The entries come from value, which must be a RealmAny holding a
   * dictionary. updatePolicy and cache go unchanged to putAll.
   */
  public override fun invoke(realmValue: RealmAny) {
    val transport: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, key)
    // Clearing first means that keys absent from the new dictionary do not survive the put.
    RealmInterop.realm_dictionary_clear(transport)
    realmAnyMapOperator(obj.mediator, obj.owner, transport, false, false)
        .putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
  }
}
