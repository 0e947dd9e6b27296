/*
 * Writes the Realm object carried by the RealmAny argument into a property of obj, chosen by its
 * numeric key, using the update policy and cache given at construction.
 */
package database.realm.models.orders

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class ActiveOrderDbSetObject50(
    private val obj: RealmObjectReference<out BaseRealmObject>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(it: io.realm.kotlin.types.RealmAny) {
        // asRealmObject expects the argument to hold an object; other kinds fail there.
        RealmObjectHelper.setObject(obj, PropertyKey(key), it.asRealmObject(), updatePolicy, cache)
    }
}
