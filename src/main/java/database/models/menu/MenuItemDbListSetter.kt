package database.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.BaseRealmObject

// Replaces the contents of a RealmAny list property with the elements of the assigned value.
class MenuItemDbListSetter(
    private val obj: RealmObjectReference<MenuItemDb>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
): (RealmAny) -> (Any?) {
    /**
     * The elements come from the value given to the constructor, which must be a RealmAny holding
     * a list, or the cast or asList throws. Clearing first means the list ends up holding exactly
     * those elements from index 0.
     */
    override fun invoke(value: RealmAny): Any? {
        // Get pointer to the list
        val pointer = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // Clear the list
        RealmInterop.realm_list_clear(pointer)
        // Add the new values to the list
        return realmAnyListOperator(obj.mediator, obj.owner, pointer, false, false).insertAll(0, (this.value as RealmAny).asList(), updatePolicy, cache)
    }
}
