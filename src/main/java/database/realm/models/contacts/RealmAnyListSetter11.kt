// Uses Realm's internal accessor API, as the compiler-generated accessors do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.contacts

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the list property identified by key on obj with the elements of the RealmAny list
 * stored in value; the realmValue argument to invoke is not read.
 */
internal class RealmAnyListSetter11(private val obj: RealmObjectReference<database.realm.models.contacts.ContactsInfoDb>, private val key: Long, private val value: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : Function1<RealmAny, Any?> {
    override operator fun invoke(realmValue: RealmAny): Any? {
        // Gets a native list pointer for the property at key.
        val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // Clearing first makes insertAll at index 0 a full replacement; without it the new
        // elements would be placed ahead of the old ones.
        RealmInterop.realm_list_clear(pointer)
        return realmAnyListOperator(
            obj.mediator,
            obj.owner,
            pointer,
            false,
            false
        ).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
