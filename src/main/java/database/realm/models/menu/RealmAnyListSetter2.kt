/*
 * Replaces a list-valued RealmAny property of a managed object in one call. It gets the native
 * list for the property key, empties it, wraps it in a RealmAny list operator and inserts every
 * element held by the captured value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the list property with the list held by [value].
 */
class RealmAnyListSetterImpl2(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy : UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
): (RealmAny) -> Any {

    override fun invoke(realmValue: RealmAny): Any {
        val operatorPointer: NativePointer<RealmListT> =
            RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // Clearing first makes the result a replacement of the earlier contents rather than an
        // append to them.
        RealmInterop.realm_list_clear(operatorPointer)

        val operator = realmAnyListOperator(
            obj.mediator,
            obj.owner,
            operatorPointer,
            false,
            false
        )
        // Inserting from index 0 into the empty list keeps the source order. The value must be a
        // RealmAny holding a list, or the cast or asList call fails before anything is inserted.
        return operator.insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
