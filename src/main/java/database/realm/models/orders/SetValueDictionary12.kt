/*
 * Replaces a RealmAny dictionary property of a managed OrderDetailsItemDb with the entries of the
 * value given at construction. On invoke it fetches the native map for the property key, empties
 * it, and copies the new entries in through a RealmAny map operator that carries the update policy
 * and object cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.orders

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class SetValueDictionary12(private val obj: RealmObjectReference<OrderDetailsItemDb>,
    private val key: PropertyKey, private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    public override fun invoke(realmValue: RealmAny): Unit {
        var nativeDictionary: NativePointer<RealmMapT> =
                       RealmInterop.realm_set_dictionary(obj.objectPointer, key)
        // Clearing first makes the write a full replacement, so old keys missing from the new
        // dictionary do not survive.
        RealmInterop.realm_dictionary_clear(nativeDictionary)
        val operator = realmAnyMapOperator(obj.mediator,
            obj.owner, nativeDictionary, false, false)
        // Entries come from the stored value, not the realmValue argument; a value that is not a
        // RealmAny fails this cast.
        operator.putAll((value as RealmAny).asDictionary(),
            updatePolicy, cache)
    }
}
