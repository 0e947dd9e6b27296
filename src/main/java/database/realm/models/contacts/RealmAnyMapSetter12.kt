// Uses Realm's internal accessor API, as the compiler-generated accessors do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.contacts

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
 * Replaces the dictionary property identified by key on obj with the entries of the RealmAny
 * dictionary stored in value; invoke's realmValue argument is not read.
 */
internal class RealmAnyMapSetter12(private val obj: RealmObjectReference<database.realm.models.contacts.ContactsInfoDb>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : Function1<RealmAny, Unit> {
    override operator fun invoke(realmValue: RealmAny) {
        // Gets a native dictionary pointer for the property at key.
        val pointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Clearing first makes putAll a full replacement, so keys absent from value do not survive
        // from the old dictionary.
        RealmInterop.realm_dictionary_clear(pointer)
        // A value that is not a RealmAny fails the cast.
        realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            pointer,
            false,
            false
        ).putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
