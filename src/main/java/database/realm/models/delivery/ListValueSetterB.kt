/*
 * Replaces a list held in a RealmAny property of a SelectedDeliveryDataDb object with the elements
 * of a stored value, working through Realm's native interop.
 */
package database.realm.models.delivery

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class ListValueSetterB internal constructor(
  private val obj: RealmObjectReference<SelectedDeliveryDataDb>,
  private val key: Long,
  private val `value`: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: MutableMap<RealmObjectReference<out BaseRealmObject>,
      BaseRealmObject>,
) : (RealmAny) -> Any {
  /**
   * realmValue is ignored. The elements come from value, which must be a RealmAny holding a list.
   * The result is whatever insertAll returns.
   */
  public override fun invoke(realmValue: RealmAny): Any {
    val transport: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, key)
    // Clearing before inserting at index 0 leaves the property with only the new elements, in
    // their given order.
    RealmInterop.realm_list_clear(transport)

    return realmAnyListOperator(obj.mediator, obj.owner, transport, false, false)
        .insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
  }
}
