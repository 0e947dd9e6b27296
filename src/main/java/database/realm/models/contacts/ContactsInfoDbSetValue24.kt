/*
 * Replaces a mixed-type Realm property, selected by its numeric key, with a dictionary whose
 * entries come from the captured value. The file-level suppression lets this code call Realm's
 * internal interop and helper APIs, which are otherwise hidden outside the library module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.contacts

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class ContactsInfoDbSetValue24(private val obj: RealmObjectReference<ContactsInfoDb>, private val key: kotlin.Long, private val value: kotlin.Any?, private val updatePolicy: UpdatePolicy, private val cache: kotlin.collections.MutableMap<BaseRealmObject, BaseRealmObject>) : kotlin.Function1<RealmAny, kotlin.Unit> {
    override fun invoke(realmValue: RealmAny) {
        val pointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Clearing first means keys that were in the old dictionary but not in the new one do not
        // survive the putAll.
        RealmInterop.realm_dictionary_clear(pointer)
        val operator = realmAnyMapOperator(obj.mediator, obj.owner, pointer, false, false)
        // The captured value must be a RealmAny holding a dictionary, or the cast fails. Any
        // objects inside are stored according to updatePolicy, and the shared cache is passed
        // along with them.
        operator.putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
