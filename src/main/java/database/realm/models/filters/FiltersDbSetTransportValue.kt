/*
 * Writes an already encoded RealmValue directly into one property of a managed FiltersDb by its
 * key, without conversion or copying.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.filters

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

@PublishedApi
internal class FiltersDbSetTransportValue(
  private val obj: RealmObjectReference<FiltersDb>,
  private val key: Long
) : (RealmValue) -> Unit {
  /**
   * Nothing here frees p1 or checks its type, so the caller owns its memory and must make it match
   * the property.
   */
  public override fun invoke(p1: RealmValue) {
    RealmObjectHelper.
        setValueTransportByKey(obj, PropertyKey(key), p1)
  }
}
