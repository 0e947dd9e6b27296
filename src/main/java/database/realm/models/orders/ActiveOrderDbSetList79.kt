/*
 * Stores a list under one property of a managed object when invoked: a new list is created at the
 * key, emptied, then filled from the captured value.
 */
package database.realm.models.orders

import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the list property with a fresh list holding the elements of the captured RealmAny value.
class ActiveOrderDbSetList79(
    private val obj: io.realm.kotlin.internal.RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        val newRealmListPtr =
            io.realm.kotlin.internal.interop.RealmInterop.realm_set_list(obj.objectPointer, key)
        // Clearing first leaves only the captured elements; inserting them all at index 0 keeps
        // their original order.
        io.realm.kotlin.internal.interop.RealmInterop.realm_list_clear(newRealmListPtr)
        // The cast throws if value is null or not a RealmAny; the result of insertAll is returned
        // unchanged.
        return io.realm.kotlin.internal.realmAnyListOperator(
            obj.mediator,
            obj.owner,
            newRealmListPtr,
            false,
            false,
        ).insertAll(
            0,
            (value as RealmAny).asList(),
            updatePolicy,
            cache,
        )
    }
}
