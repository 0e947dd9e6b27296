package database.models.menu

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes an already converted value transport into a property of a MenuItemDb object.
class MenuItemDbScalarSetter2(private val obj: RealmObjectReference<MenuItemDb>, private val key: Long): (RealmValue) -> Unit {
    /**
     * No conversion happens here, so the caller must pass a transport matching the type of the
     * property behind key.
     */
    override fun invoke(realmValue: RealmValue): Unit = RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
}
