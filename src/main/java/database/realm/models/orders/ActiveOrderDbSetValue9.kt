/*
 * Writes an already converted RealmValue into one property of a managed Realm object, which is
 * found through the captured reference and property key, using RealmObjectHelper's transport
 * setter.
 */
package database.realm.models.orders

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class ActiveOrderDbSetValue9CObjectImpl(private val obj: RealmObjectReference<*>, private val key: Long) : Function1<RealmValue, Unit> {
  public override fun invoke(realmValue: RealmValue) {
    RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
  }
}
