/*
 * Turns a list-typed mixed property of a TradeObjectDb into a new list filled with the elements of
 * the stored value, all within one invoke call.
 */
package database.realm.models.tradeObjects

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the list property with the elements of the RealmAny list value.
internal class TradeObjectDbAppendRealmAnyList(
    private val obj: RealmObjectReference<TradeObjectDb>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Any?> {
    override fun invoke(realmValue: RealmAny): Any {
        val pointer =
            RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // Clearing before inserting at index 0 leaves exactly the new elements in the property.
        RealmInterop.realm_list_clear(pointer)
        // The elements come from the constructor's value, which must be a RealmAny holding a list,
        // or the cast throws.
        return realmAnyListOperator(
                obj.mediator,
                obj.owner,
                pointer,
                false,
                false
            ).insertAll(
                0,
                (value as RealmAny).asList(),
                updatePolicy,
                cache
            )
    }
}
