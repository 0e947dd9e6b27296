// Accesses internal members of the Realm library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the elements of the list property with key key on reference's object by the elements of
 * the constructor's value, keeping their order.
 */
internal class ListValueSetter(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
        // After the clear the list is empty, so inserting at index 0 yields exactly value's
        // elements in order. A null or non-RealmAny value fails the later cast with the list
        // already cleared.
        RealmInterop.realm_list_clear(pointer)
        val operator = realmAnyListOperator(reference.mediator, reference.owner, pointer, false, false)
        return operator.insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
