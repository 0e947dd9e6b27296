/*
 * Writes a list into a property of a managed Realm object: invoke creates the list at property
 * [key], clears it, then inserts every element of [value] through internal Realm calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

class ComboCompositionItemDbListSetter15(
    private val obj: RealmObjectReference<io.realm.kotlin.types.BaseRealmObject>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: MutableMap<io.realm.kotlin.types.BaseRealmObject, io.realm.kotlin.types.BaseRealmObject>

) : Function1<RealmAny, Any> {
    override fun invoke(realmValue: RealmAny): Any {
        // Replaces the list stored in the property with the elements of the RealmAny list in [value]
        return RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
            .run {
                // Clearing first makes the insert at index 0 leave only the new elements, with no
                // old entries after them.
                RealmInterop.realm_list_clear(this)
                // [value] must be a non-null RealmAny list, or the cast throws after the list is
                // already cleared; insertAll's result is returned.
                realmAnyListOperator(obj.mediator, obj.owner, this, false, false).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
            }
    }
}
