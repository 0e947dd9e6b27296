/*
 * Replaces the elements of one list property of a managed ClientDb, found by its column key, with
 * the elements of a RealmAny list: invoke opens the property's native list, empties it, then
 * inserts through a list operator bound to the object's mediator and owner.
 */
package database.realm.models.client

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.RealmAny

class ListValueSetter2(
    private val obj: RealmObjectReference<ClientDb>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Long, Any?>
) : (RealmAny) -> Any {
    // Replaces the stored list with the elements of the RealmAny list value
    override fun invoke(realmValue: RealmAny): Any {
        val nativePointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, key)
        // After this clear the list is empty, so index 0 is the only valid insert position and
        // source elements [a, b, c] land as [a, b, c].
        RealmInterop.realm_list_clear(nativePointer)
        val operator = realmAnyListOperator(
            mediator = obj.mediator,
            owner = obj.owner,
            nativePointer = nativePointer,
            issueDeletionNotifications = false,
            insertEmbeddedObjects = false
        )
        // Elements come from the constructor's value, not the realmValue argument; whatever
        // insertAll returns is passed back as the result.
        return operator.insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
