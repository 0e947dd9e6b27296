/*
 * Stores a dictionary under one property of a managed object when invoked: a new dictionary is
 * created at the key, emptied, then filled from the captured value.
 */
package database.realm.models.orders

import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the dictionary property with a fresh dictionary holding the entries of the captured RealmAny value.
class ActiveOrderDbSetDictionary72(
    private val obj: io.realm.kotlin.internal.RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val newRealmDictionaryPtr =
            io.realm.kotlin.internal.interop.RealmInterop.realm_set_dictionary(
                obj.objectPointer,
                key,
            )
        // Clearing first means the property ends up holding exactly the captured entries and
        // nothing left over.
        io.realm.kotlin.internal.interop.RealmInterop.realm_dictionary_clear(
            newRealmDictionaryPtr,
        )
        // The cast throws if value is null or not a RealmAny; updatePolicy and cache are passed on
        // to how entries holding objects are stored.
        io.realm.kotlin.internal.realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            newRealmDictionaryPtr,
            false,
            false,
        ).putAll(
            (value as RealmAny).asDictionary(),
            updatePolicy,
            cache,
        )
    }
}
