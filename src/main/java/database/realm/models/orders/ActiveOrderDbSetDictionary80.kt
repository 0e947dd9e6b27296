/*
 * Assigns a RealmAny dictionary to a Realm object property. The callable captures the target
 * object, the key, the value, the policy and the cache. When invoked, it sets a fresh native map
 * on the property, clears it and fills it through a RealmAny map operator.
 */
package database.realm.models.orders

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

class ActiveOrderDbSetDictionary80CObjectImpl(private val obj: RealmObjectReference<*>, private val key: Long, private val `value`: Any?, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<RealmObjectInternal, RealmObjectInternal>) : Function1<RealmAny, Unit> {
  public override fun invoke(realmValue: RealmAny) {
    // Replace the stored dictionary with the entries of the assigned RealmAny
    val pointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
    RealmInterop.realm_dictionary_clear(pointer)
    val operator = realmAnyMapOperator(obj.mediator, obj.owner, pointer, false, false)
    // Copies from the captured value, not from the invoke argument. A value that is not a RealmAny
    // makes the cast throw after the map has already been cleared.
    operator.putAll((`value` as RealmAny).asDictionary(), updatePolicy, cache)
  }
}
