/*
 * Writes an already converted RealmValue into the property at key of a SelectedDeliveryDataDb
 * object. The value goes unchanged to RealmObjectHelper.setValueTransportByKey, with no checks of
 * its own.
 */
package database.realm.models.delivery

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue

public class PrimitiveValueSetterB internal constructor(
  private val obj: RealmObjectReference<SelectedDeliveryDataDb>,
  private val key: Long,
) : (RealmValue) -> Unit {
  public override fun invoke(realmValue: RealmValue) {
    RealmObjectHelper.setValueTransportByKey<SelectedDeliveryDataDb>(
      obj = obj,
      key = key,
      transport = realmValue
    )
  }
}
