/*
 * Replaces a RealmAny list property of a managed OrderDetailsItemDb with the elements of the value
 * given at construction. On invoke it fetches the native list for the property key, clears it,
 * then inserts the new elements through a RealmAny list operator that carries the update policy
 * and object cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.orders

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class SetValueList11(private val obj: RealmObjectReference<OrderDetailsItemDb>,
    private val key: PropertyKey, private val value: Any?, private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Any {
    public override fun invoke(realmValue: RealmAny): Any {
        var nativeList: NativePointer<RealmListT> =
                       RealmInterop.realm_set_list(obj.objectPointer, key)
        // Without this clear, inserting at index 0 would place the new elements ahead of the old
        // ones instead of replacing them.
        RealmInterop.realm_list_clear(nativeList)
        val operator = realmAnyListOperator(obj.mediator,
            obj.owner, nativeList, false, false)
        return operator.insertAll(0, (value as RealmAny).asList(),
            updatePolicy, cache)
    }
}
