/*
 * Replaces the contents of one dictionary property of a managed ClientDb, found by its column key,
 * with the entries of a RealmAny dictionary: invoke opens the property's native dictionary,
 * empties it, then copies entries in through a map operator bound to the object's mediator and
 * owner.
 */
package database.realm.models.client

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.RealmAny

class DictionaryValueSetter(
    private val obj: RealmObjectReference<ClientDb>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Long, Any?>
) : (RealmAny) -> Unit {
    // Replaces the stored dictionary with the entries of the RealmAny dictionary value
    override fun invoke(realmValue: RealmAny) {
        val nativePointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, key)
        // Clearing first means a key held only in the old contents is gone afterwards instead of
        // surviving the putAll.
        RealmInterop.realm_dictionary_clear(nativePointer)
        val operator = realmAnyMapOperator(
            mediator = obj.mediator,
            owner = obj.owner,
            nativePointer = nativePointer,
            issueDeletionNotifications = false,
            insertEmbeddedObjects = false
        )
        // Entries are read from the constructor's value, not from the realmValue argument; the
        // cast throws ClassCastException when value is not a RealmAny.
        operator.putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
