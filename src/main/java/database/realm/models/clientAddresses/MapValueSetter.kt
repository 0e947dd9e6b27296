/*
 * Replaces a dictionary property of a managed Realm object with the entries of a captured RealmAny
 * value, using SDK internals reached through the suppressed visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.clientAddresses

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class MapValueSetter(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val nativePointer = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Emptying the dictionary first means keys missing from the new value do not survive.
        RealmInterop.realm_dictionary_clear(nativePointer)

        val realmAnyMap =
            realmAnyMapOperator(
                obj.mediator,
                obj.owner,
                nativePointer,
                false,
                false,
            )
        // Entries are read from the constructor's value, and realmValue is not used; a value that
        // is not a RealmAny throws ClassCastException.
        realmAnyMap.putAll(
            (value as RealmAny).asDictionary(),
            updatePolicy,
            cache,
        )
    }
}
