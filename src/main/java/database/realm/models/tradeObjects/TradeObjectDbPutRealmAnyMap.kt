/*
 * Turns a dictionary-typed mixed property of a TradeObjectDb into a new dictionary holding the
 * entries of the stored value, within one invoke call.
 */
package database.realm.models.tradeObjects

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the dictionary property with the entries of the RealmAny dictionary value.
internal class TradeObjectDbPutRealmAnyMap(
    private val obj: RealmObjectReference<TradeObjectDb>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val pointer =
            RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Clearing first means only the new entries remain after putAll.
        RealmInterop.realm_dictionary_clear(pointer)
        // Entries come from the constructor's value, which must be a RealmAny holding a
        // dictionary, or the cast throws; updatePolicy and cache are handed to putAll.
        realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            pointer,
            false,
            false
        ).putAll(
            (value as RealmAny).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
