/*
 * Turns a property of a Realm object, picked by numeric key, into a list. It attaches a list,
 * clears it and inserts every element of the RealmAny saved when this was built.
 */
package database.realm.models.orders

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class ActiveOrderDbSetList55(
    private val obj: RealmObjectReference<out BaseRealmObject>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
    override fun invoke(it: io.realm.kotlin.types.RealmAny): Any {
        val pointer = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        RealmInterop.realm_list_clear(pointer)
        val operator = realmAnyListOperator(obj.mediator, obj.owner, pointer, false, false)
        // Inserting at index 0 after the clear leaves exactly the stored elements, in order. A
        // null or non-list value fails at the cast or at asList.
        return operator.insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
