/*
 * Replaces the dictionary held in a RealmAny property, chosen by the column key, with the entries
 * of the captured value. invoke ignores its argument and reads only value, which must be a
 * RealmAny holding a dictionary or the cast fails.
 */
package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class ComboCompositionItemDbSpecialSetValue24(
    internal val obj: RealmObjectReference<BaseRealmObject>,
    internal val key: Long,
    internal val value: Any,
    internal val updatePolicy: UpdatePolicy,
    internal val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {

    override fun invoke(realmValue: RealmAny) {
        val pointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Clearing before putAll means keys missing from value do not survive the write.
        RealmInterop.realm_dictionary_clear(pointer)
        realmAnyMapOperator(obj.mediator, obj.owner, pointer, false, false).putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
