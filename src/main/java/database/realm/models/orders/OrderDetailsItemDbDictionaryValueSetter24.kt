// Calls into Realm's internal API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.orders

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the dictionary under column key key of obj with value's entries, and passes
 * updatePolicy and cache to putAll for any objects stored among them.
 */
class OrderDetailsItemDbDictionaryValueSetter24(
    private val obj: RealmObjectReference<OrderDetailsItemDb>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val dictionaryPointer = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Clearing first leaves only value's entries, with none kept from before; it runs ahead of
        // the cast below, so it has already happened if that cast throws.
        RealmInterop.realm_dictionary_clear(dictionaryPointer)
        val operator = realmAnyMapOperator(obj.mediator, obj.owner, dictionaryPointer, false, false)
        // Throws when value is not a RealmAny that holds a dictionary.
        operator.putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
