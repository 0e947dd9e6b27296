/*
 * Assigns an object link on a managed FiltersDb from a RealmAny wrapping an object. The target's
 * realm reference decides whether a managed object may be linked as is. An unmanaged object goes
 * through copyToRealm with the stored update policy and cache before linking. The chosen reference
 * is then handed to the native setter through an allocator that is freed afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.filters

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class `FiltersDb$special$$inlined$setValue$io_realm_kotlin_library$22`(
    private val obj: RealmObjectReference<FiltersDb>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (Any?) -> Unit{
    operator override fun invoke(p1: Any?) {
        return invoke(p1 as RealmAny)
    }

    fun invoke(realmValue: RealmAny) {
        // When this is null, the link property is set to null through the same transport path.
        val value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // The target is checked for validity before its mediator and owner are read.
        obj.checkValid()
        val mediator: Mediator = obj.mediator
        val owner: RealmReference = obj.owner
        // Unmanaged objects are copied into the realm; managed ones must belong to the same realm reference
        val realmObject: BaseRealmObject? = if (value != null) {
            val reference = value.realmObjectReference
            if (reference != null) {
                // A managed object from a different realm reference is rejected rather than linked
                // across references.
                if (reference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
                value
            } else {
                // Copying requires a live realm reference. The update policy sets the behaviour
                // when the primary key already exists.
                copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        } else {
            null
        }
        val objectReference = realmObject?.realmObjectReference
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), allocator.realmObjectTransport(objectReference))
        } finally {
            // The finally block frees the native transport memory whether or not the setter
            // succeeds.
            allocator.free()
        }
    }
}
