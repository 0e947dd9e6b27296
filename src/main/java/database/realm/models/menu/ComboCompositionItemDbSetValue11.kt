// The setter relies on internal members of the Realm library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny

/**
 * Callback that replaces the list in property key of obj with the elements of the captured value,
 * which must be a RealmAny holding a list.
 */
class ComboCompositionItemDbSetValue11(internal val obj: RealmObjectReference<*>, internal val key: Long, internal val value: Any?, internal val updatePolicy: UpdatePolicy, internal val cache: MutableMap<Any, Any>): Function1<RealmAny, Any> {
    override operator fun invoke(realmValue: RealmAny): Any {
        val nativePointer = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // Clearing first and then inserting at index 0 leaves exactly value's elements in their
        // order, so an old [a, b] and a new [c] yield [c].
        RealmInterop.realm_list_clear(nativePointer)
        return realmAnyListOperator(obj.mediator, obj.owner, nativePointer, false, false).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
