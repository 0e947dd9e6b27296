/*
 * Overwrites one dictionary property of a managed ClientAddressDb, located by numeric key, with
 * the dictionary in the captured RealmAny value. The dictionary is set on the property, cleared,
 * and then refilled through putAll.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.clientAddresses

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

@Suppress("warnings")
class ClientAddressDbSpecialSetValue52(
    private val obj: RealmObjectReference<ClientAddressDb>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val dictPtr = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(this.key))
        // The clear ensures the result holds only the new entries and none of the previous ones.
        RealmInterop.realm_dictionary_clear(dictPtr)
        // The cast fails for a null or non-RealmAny value once the clear is done; updatePolicy and
        // cache decide how object entries are stored.
        realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            dictPtr,
            false,
            false,
        ).putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
