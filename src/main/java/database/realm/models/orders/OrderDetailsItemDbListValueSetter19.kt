// Calls into Realm's internal API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.orders

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the list under column key key of obj with value's elements in their order, and passes
 * updatePolicy and cache to insertAll.
 */
class OrderDetailsItemDbListValueSetter19(
    private val obj: RealmObjectReference<OrderDetailsItemDb>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Any> {
    override fun invoke(realmValue: RealmAny): Any {
        val listPointer = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // Clearing first makes index 0 below the start of an empty list, so a value of [a, b, c]
        // ends as exactly [a, b, c] with nothing left from before.
        RealmInterop.realm_list_clear(listPointer)
        val operator = realmAnyListOperator(obj.mediator, obj.owner, listPointer, false, false)
        // Returns insertAll's result; the cast throws unless value is a RealmAny that holds a
        // list.
        return operator.insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
