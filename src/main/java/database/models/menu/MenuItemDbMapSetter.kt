package database.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.BaseRealmObject

// Replaces the contents of a RealmAny dictionary property with the entries of the assigned value.
class MenuItemDbMapSetter(
    private val obj: RealmObjectReference<MenuItemDb>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
): (RealmAny) -> Unit {
    /**
     * Clearing before putAll means keys absent from the new value do not survive. The value given
     * to the constructor must be a RealmAny holding a dictionary, or the cast or asDictionary
     * throws. An empty dictionary leaves the property empty.
     */
    override fun invoke(value: RealmAny) {
        // Get pointer to the dictionary
        val pointer = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Clear the dictionary
        RealmInterop.realm_dictionary_clear(pointer)
        // Get the Mutable Realm Dictionary and insert the values
        realmAnyMapOperator(obj.mediator,
            obj.owner,
            pointer,
            false,
            false
        ).putAll(
            (this.value as RealmAny).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
