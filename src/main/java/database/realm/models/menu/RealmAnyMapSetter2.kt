/*
 * Replaces a dictionary-valued RealmAny property of a managed object in one call. It gets the
 * native dictionary for the property key, empties it, wraps it in a RealmAny map operator and puts
 * every entry held by the captured value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the dictionary property with the dictionary held by [value].
 */
class RealmAnyMapSetterImpl2(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy : UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
): (RealmAny) -> Unit {

    override fun invoke(realmValue: RealmAny) {
        val operatorPointer: NativePointer<RealmMapT> =
            RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Clearing first means keys absent from the new value do not survive from the old
        // dictionary.
        RealmInterop.realm_dictionary_clear(operatorPointer)

        val operator = realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            operatorPointer,
            false,
            false
        )
        // Entries are copied with the given update policy and cache. The value must be a RealmAny
        // holding a dictionary, or the cast or asDictionary call fails before any entry is
        // written.
        operator.putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
