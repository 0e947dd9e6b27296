/*
 * Writes an already converted RealmValue straight into the property given by key on a managed
 * object, with no conversion or ownership check of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

@Suppress("ktlint", "detekt")
class `MenuItemDb$special$$inlined$setValue$io_realm_kotlin_library$49`(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey
) : Function1<RealmValue, Unit> {
  public override fun invoke(realmValue: RealmValue): Unit {
    // Nothing is allocated or freed here, so any memory behind realmValue stays with the caller.
    RealmObjectHelper.setValueTransportByKey(obj, key, realmValue)
  }
}
