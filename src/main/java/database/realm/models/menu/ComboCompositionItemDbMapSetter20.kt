/*
 * Writes a dictionary into a property of a managed Realm object: invoke creates the dictionary at
 * property [key], clears it, then puts every entry of [value] through internal Realm calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

class ComboCompositionItemDbMapSetter20(
    private val obj: RealmObjectReference<io.realm.kotlin.types.BaseRealmObject>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: MutableMap<io.realm.kotlin.types.BaseRealmObject, io.realm.kotlin.types.BaseRealmObject>
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        // Replaces the dictionary stored in the property with the entries of the RealmAny dictionary in [value]
        RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
            .run {
                // Clearing first drops keys that [value] lacks, since putAll alone would only add
                // or overwrite entries.
                RealmInterop.realm_dictionary_clear(this)
                // [value] must be a non-null RealmAny dictionary, or the cast throws after the
                // dictionary is already cleared.
                realmAnyMapOperator(obj.mediator, obj.owner, this, false, false)
                    .putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
            }
    }
}
