/*
 * Sets one object-link property from a RealmAny. invoke extracts the object and checks that the
 * parent reference is still valid. It then either verifies that a managed object belongs to the
 * same realm reference or imports an unmanaged one. Finally it writes the link as a native
 * transport value built in a temporary allocator.
 */
package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Stores the object held by the RealmAny value, copying unmanaged objects into the realm first.
class `AdditionalMenuItemDb$special$$inlined$setValue$io_realm_kotlin_library$54` (
    private val `$obj`: RealmObjectReference<BaseRealmObject>,
    private val `$key`: Long,
    private val `$updatePolicy`: UpdatePolicy,
    private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // The result is nullable; a null value skips both the ownership check and the import, and
        // a null reference is written.
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Runs before the mediator and owner are read, so an invalid parent fails before any
        // import is attempted.
        `$obj`.checkValid()
        val __mediator: Mediator = `$obj`.mediator
        val __realm: RealmReference = `$obj`.`owner`
        if (value != null) {
            val objectReference = value.realmObjectReference
            if (objectReference != null) {
                // A managed object whose owner is a different realm reference is rejected with
                // IllegalArgumentException instead of being linked.
                require(objectReference.owner == __realm) { "Cannot import an outdated object. " +
                    "Use findLatest(object) to find an\n" +
                    "up-to-date version of the object in the given context before importing\n" +
                    "it." }
            } else {
                // Unmanaged objects have no reference yet, so they are copied in first; the shared
                // cache lets an object reached twice in one write be copied only once.
                value = copyToRealm(
                    __mediator,
                    __realm.asValidLiveRealmReference(),
                    value,
                    `$updatePolicy`,
                    `$cache`
                )
            }
        }
        // The transport's native memory comes from this allocator and is released in the finally
        // block even when the write throws.
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                `$obj`,
                PropertyKey(`$key`),
                allocator.realmObjectTransport(value?.realmObjectReference)
            )
        } finally {
            allocator.free()
        }
    }
}
