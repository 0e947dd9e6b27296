/*
 * Writes a primitive RealmValue into one property of a managed BonusActionDb, chosen by its
 * numeric key, through RealmObjectHelper.setValueTransportByKey.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.bonusActions

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realm_value_t

class BonusActionDbSpecialSetValue1(
  private val obj: RealmObjectReference<BonusActionDb>,
  private val key: Long)
  : Function1<RealmValue,Unit> {
  /**
   * Unwraps the raw realm_value_t and hands it to the overload below, which wraps it again before
   * writing.
   */
  override operator fun invoke(value: RealmValue): Unit = invoke(value.value)

  fun invoke(realmValue: realm_value_t): Unit =
      RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), RealmValue(realmValue))
}
