/*
 * Writes a ready-made RealmValue into one ProductFilterDb property, identified by a raw Long key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.filters

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class ProductFilterDbSetScalar1(
  private val obj: RealmObjectReference<ProductFilterDb>,
  private val key: Long
) : (RealmValue) -> Unit {
  /**
   * The key is wrapped in a PropertyKey on each call, and realmValue is passed through
   * unconverted.
   */
  override operator fun invoke(realmValue: RealmValue) {
    RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
  }
}
