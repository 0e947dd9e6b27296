// The setter relies on internal members of the Realm library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny

/**
 * Callback that replaces the dictionary in property key of obj with the entries of the captured
 * value; a value that is not a RealmAny fails the cast.
 */
class ComboCompositionItemDbSetValue12(internal val obj: RealmObjectReference<*>, internal val key: Long, internal val value: Any?, internal val updatePolicy: UpdatePolicy, internal val cache: MutableMap<Any, Any>): Function1<RealmAny, Unit> {
    override operator fun invoke(realmValue: RealmAny) {
        val nativePointer = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Clearing before putAll drops keys that are absent from value, so an old {a, b} and a new
        // {b} leave only b.
        RealmInterop.realm_dictionary_clear(nativePointer)
        val mapOperator = realmAnyMapOperator(obj.mediator, obj.owner, nativePointer, false, false)
        mapOperator.putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
