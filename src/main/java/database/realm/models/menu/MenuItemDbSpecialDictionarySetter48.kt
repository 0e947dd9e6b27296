/*
 * Writes a dictionary into one property of a managed object. invoke installs a fresh native
 * dictionary for the property, empties it, wraps it in a map operator bound to the object's
 * mediator and owner, then copies in every entry of the held RealmAny value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

@Suppress("ktlint", "detekt")
class `MenuItemDb$special$$inlined$setValue$io_realm_kotlin_library$48`(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : Function1<RealmAny, Unit> {
  public override fun invoke(realmValue: RealmAny): Unit {
    // Replace the stored dictionary with the entries of the assigned RealmAny
    val new = RealmInterop.realm_set_dictionary(obj.objectPointer, key)
    // Clearing before inserting leaves only the entries copied below in the property.
    RealmInterop.realm_dictionary_clear(new)
    val dictionary = realmAnyMapOperator(obj.mediator, obj.owner, new, false, false)
    // The cast throws if value is null or is not a RealmAny.
    val managed = value as RealmAny
    // The update policy and cache are handed on to putAll for each entry copied in.
    dictionary.putAll(managed.asDictionary(), updatePolicy, cache)
  }
}
