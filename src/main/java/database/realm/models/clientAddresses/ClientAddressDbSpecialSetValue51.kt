/*
 * Overwrites one list property of a managed ClientAddressDb, located by numeric key, with the list
 * in the captured RealmAny value. The list is set on the property, cleared, and then has the new
 * elements inserted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.clientAddresses

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

@Suppress("warnings")
class ClientAddressDbSpecialSetValue51(
    private val obj: RealmObjectReference<ClientAddressDb>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Any> {
    override fun invoke(realmValue: RealmAny): Any {
        val listPtr = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(this.key))
        // Clearing before the insert at index 0 keeps earlier elements from remaining in the list.
        RealmInterop.realm_list_clear(listPtr)
        // The cast fails for a null or non-RealmAny value once the clear is done; updatePolicy and
        // cache govern how object elements are inserted.
        return realmAnyListOperator(
            obj.mediator,
            obj.owner,
            listPtr,
            false,
            false,
        ).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
