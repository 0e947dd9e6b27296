/*
 * Replaces a list property of a managed Realm object with the elements of a captured RealmAny
 * list. Suppressing the visibility checks lets it call the SDK's internal list and interop APIs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.clientAddresses

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class ListValueSetter(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        val nativePointer = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // Clearing first makes the later insert a full replacement rather than an addition to the
        // old elements.
        RealmInterop.realm_list_clear(nativePointer)
        val realmAnyList =
            realmAnyListOperator(
                obj.mediator,
                obj.owner,
                nativePointer,
                false,
                false,
            )
        // Elements come from the constructor's value, not from realmValue; inserting at index 0
        // into the emptied list keeps their order.
        return realmAnyList.insertAll(
            0,
            (value as RealmAny).asList(),
            updatePolicy,
            cache,
        )
    }
}
