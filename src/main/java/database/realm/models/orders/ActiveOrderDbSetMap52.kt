/*
 * Makes a Realm object's property, picked by its numeric key, hold a dictionary. It attaches one
 * there, clears it and puts in every entry of the RealmAny given at construction.
 */
package database.realm.models.orders

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class ActiveOrderDbSetMap52(
    private val obj: RealmObjectReference<out BaseRealmObject>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(it: io.realm.kotlin.types.RealmAny) {
        val pointer = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        RealmInterop.realm_dictionary_clear(pointer)
        val operator = realmAnyMapOperator(obj.mediator, obj.owner, pointer, false, false)
        // The stored value must be a RealmAny holding a dictionary, or the cast or asDictionary
        // throws. The update policy and cache pass straight to putAll.
        operator.putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
