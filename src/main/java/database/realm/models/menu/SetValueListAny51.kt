/*
 * Resets one list property of a stored object to the elements of a captured RealmAny. invoke gets
 * the native list for the key, empties it, then inserts the new elements from index 0 through a
 * list operator bound to the object's mediator and owning realm.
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

// Replaces the list stored under the property key with the elements of the captured RealmAny value.
class `AdditionalMenuItemDb$special$$inlined$setValue$io_realm_kotlin_library$51` (
    private val `$obj`: RealmObjectReference<BaseRealmObject>,
    private val `$key`: Long,
    private val `$value`: Any,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        val __list: NativePointer<RealmListT> = RealmInterop.realm_set_list(
            `$obj`.`objectPointer`,
            PropertyKey(`$key`)
        )
        // Clearing first makes the write an exact replacement: old [x, y, z] with new [p] ends as
        // [p], whereas without this step it would become [p, x, y, z].
        RealmInterop.realm_list_clear(
            __list
        )
        // The cast throws ClassCastException if the captured value is not a RealmAny; the result
        // of insertAll is returned to the caller, and policy and cache apply to any objects among
        // the elements.
        return realmAnyListOperator(
            `$obj`.`mediator`,
            `$obj`.`owner`,
            __list,
            false,
            false
        ).insertAll(0, (`$value` as RealmAny).asList(),
                `$updatePolicy`,
                `$cache`
            )
    }
}
