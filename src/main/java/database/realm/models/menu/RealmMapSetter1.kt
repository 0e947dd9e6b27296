/*
 * Replaces the dictionary held in a RealmAny property of a managed object with the entries of a
 * captured RealmAny dictionary. The object, key, value, update policy and cache are fixed at
 * construction, and invoke clears the native dictionary, then puts all entries.
 */
package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

@Suppress("NAME_SHADOWING", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class RealmMapSetter1(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
    private val `$value`: Any?,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
            val obj = this.`$obj`
            val key = this.`$key`
            val value = this.`$value`
            val updatePolicy = this.`$updatePolicy`
            val cache = this.`$cache`
            // Sets a dictionary into the property under key and keeps its native handle for the
            // next two calls.
            val curKey = value.let { _ ->
                RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
            }
            // Clearing first means that keys absent from the new value do not survive the write.
            RealmInterop.realm_dictionary_clear(curKey)
            // The cast throws unless value is a RealmAny, and putAll receives the captured update
            // policy and cache.
            realmAnyMapOperator(
                obj.mediator,
                obj.owner,
                curKey,
                false,
                false
            ).putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
