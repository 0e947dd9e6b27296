/*
 * Replaces a mixed-type Realm property, chosen by key, with a list filled from the captured value,
 * and returns whatever insertAll reports. The file-level suppression is what allows access to
 * Realm's internal list operator and interop calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.contacts

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class ContactsInfoDbSetValue27(private val obj: RealmObjectReference<ContactsInfoDb>, private val key: kotlin.Long, private val value: kotlin.Any?, private val updatePolicy: UpdatePolicy, private val cache: kotlin.collections.MutableMap<BaseRealmObject, BaseRealmObject>) : kotlin.Function1<RealmAny, kotlin.Any?> {
    override fun invoke(realmValue: RealmAny): kotlin.Any? {
        val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // Emptying the list first keeps old elements from remaining beside the newly inserted
        // ones.
        RealmInterop.realm_list_clear(pointer)
        val operator = realmAnyListOperator(obj.mediator, obj.owner, pointer, false, false)
        // Inserting at index 0 into the emptied list preserves the source order, so [a, b] ends up
        // as [a, b]. The captured value must be a RealmAny list, or the cast fails.
        return operator.insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
