/*
 * Swaps the contents of a dictionary property on a managed FiltersDb for the entries of the
 * captured RealmAny dictionary. The existing native dictionary is emptied before putAll, so the
 * property ends up with exactly the new entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.filters

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class `FiltersDb$special$$inlined$setValue$io_realm_kotlin_library$24`(
    private val obj: RealmObjectReference<FiltersDb>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (Any?) -> Unit{
    operator override fun invoke(p1: Any?) {
        return invoke(p1 as RealmAny)
    }

    /**
     * The argument is cast but not read; only the value given at construction is stored.
     */
    fun invoke(realmValue: RealmAny) {
        val nativePointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        RealmInterop.realm_dictionary_clear(nativePointer)
        // The update policy and cache apply to any objects held among the dictionary values.
        realmAnyMapOperator(obj.mediator, obj.owner, nativePointer, false, false)
            .putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
