/*
 * Sets one object-link property of a managed ClientDb, found by its column key, to the object
 * carried inside the RealmAny passed to invoke.
 */
package database.realm.models.client

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class ObjectValueSetter(
    private val obj: RealmObjectReference<ClientDb>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Long,BaseRealmObject?>
) : (RealmAny) -> Unit {
    // Unmanaged objects are copied into the realm; outdated managed objects are rejected
    override fun invoke(realmValue: RealmAny) {
        // The update policy and cache fixed at construction pass straight through to
        // RealmObjectHelper.setObject along with the unwrapped object.
        RealmObjectHelper.setObject(
            obj,
            key,
            realmValue.asRealmObject(BaseRealmObject::class),
            updatePolicy,
            cache
            )
    }
}
