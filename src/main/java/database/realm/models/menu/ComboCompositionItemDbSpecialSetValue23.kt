/*
 * Replaces the list held in a RealmAny property, chosen by the column key, with the elements of
 * the captured value. invoke ignores its argument and reads only value, which must be a RealmAny
 * holding a list or the cast fails.
 */
package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class ComboCompositionItemDbSpecialSetValue23(
    internal val obj: RealmObjectReference<BaseRealmObject>,
    internal val key: Long,
    internal val value: Any,
    internal val updatePolicy: UpdatePolicy,
    internal val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {

    override fun invoke(realmValue: RealmAny): Any {
        val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // Clearing leaves an empty list, so only the inserted elements remain afterwards.
        RealmInterop.realm_list_clear(pointer)
        // Inserting from index 0 into the empty list keeps the source order; the result of
        // insertAll is returned to the caller.
        return realmAnyListOperator(obj.mediator, obj.owner, pointer, false, false).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
