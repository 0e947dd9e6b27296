/*
 * Resets one dictionary property of a stored object to the contents of a captured RealmAny. invoke
 * gets the native map for the key, empties it, then bulk-inserts the new entries through a map
 * operator bound to the object's mediator and owning realm.
 */
package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the dictionary stored under the property key with the entries of the captured RealmAny value.
class `AdditionalMenuItemDb$special$$inlined$setValue$io_realm_kotlin_library$56` (
    private val `$obj`: RealmObjectReference<BaseRealmObject>,
    private val `$key`: Long,
    private val `$value`: Any,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val __dictionary: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(
            `$obj`.`objectPointer`,
            PropertyKey(`$key`)
        )
        // Clearing first makes the write an exact replacement: old {a:1, b:2} with new {a:3} ends
        // as {a:3}, whereas without this step b:2 would survive.
        RealmInterop.realm_dictionary_clear(
            __dictionary
        )
        // The cast throws ClassCastException if the captured value is not a RealmAny; the update
        // policy and cache are passed on so any objects inside the entries are imported under the
        // same policy and share the caller's cache.
        realmAnyMapOperator(
            `$obj`.`mediator`,
            `$obj`.`owner`,
            __dictionary,
            false,
            false
        ).putAll((`$value` as RealmAny).asDictionary(),
                `$updatePolicy`,
                `$cache`
            )
    }
}
