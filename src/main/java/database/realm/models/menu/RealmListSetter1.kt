/*
 * Replaces the list held in a RealmAny property of a managed object with the elements of a
 * captured RealmAny list. The object, key, value, update policy and cache are fixed at
 * construction, and invoke clears the native list, then refills it from index 0.
 */
package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

@Suppress("NAME_SHADOWING", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class RealmListSetter1(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long,
    private val `$value`: Any?,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Any> {
    override fun invoke(realmValue: RealmAny): Any {
            val obj = this.`$obj`
            val key = this.`$key`
            val value = this.`$value`
            val updatePolicy = this.`$updatePolicy`
            val cache = this.`$cache`
            // Sets a list into the property under key and keeps its native handle for the next two
            // calls.
            val curKey = value.let { _ ->
                RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
            }
            // Clearing first means that only the new elements remain and none of the old ones are
            // kept.
            RealmInterop.realm_list_clear(curKey)
            // The cast throws unless value is a RealmAny, and insertAll's result is what invoke
            // returns.
            return realmAnyListOperator(
                obj.mediator,
                obj.owner,
                curKey,
                false,
                false
            ).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
