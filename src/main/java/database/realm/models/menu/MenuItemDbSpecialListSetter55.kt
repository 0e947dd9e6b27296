/*
 * Writes a list into one property of a managed object. invoke installs a fresh native list for the
 * property, empties it, wraps it in a list operator bound to the object's mediator and owner, then
 * inserts every element of the held RealmAny value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

@Suppress("ktlint", "detekt")
class `MenuItemDb$special$$inlined$setValue$io_realm_kotlin_library$55`(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : Function1<RealmAny, Any?> {
  public override fun invoke(realmValue: RealmAny): Any? {
    // Replace the stored list with the elements of the assigned RealmAny
    val new = RealmInterop.realm_set_list(obj.objectPointer, key)
    // Clearing first means the property ends up holding only the elements inserted below.
    RealmInterop.realm_list_clear(new)
    val list = realmAnyListOperator(obj.mediator, obj.owner, new, false, false)
    // The cast throws if value is null or is not a RealmAny.
    val managedList = value as RealmAny
    // Inserting at index 0 into the emptied list keeps the source order, so [a, b, c] is stored as
    // [a, b, c]; insertAll's result is returned.
    return list.insertAll(0, managedList.asList(), updatePolicy, cache)
  }
}
