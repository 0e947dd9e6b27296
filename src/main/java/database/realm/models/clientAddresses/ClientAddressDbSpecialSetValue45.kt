/*
 * Writes a value that is already in Realm's transport form straight into one property of a Realm
 * object, chosen by numeric key, with no conversion or copying of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.clientAddresses

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.types.BaseRealmObject

@Suppress("warnings")
class ClientAddressDbSpecialSetValue45(
    private val obj: RealmObjectReference<out BaseRealmObject>,
    private val key: Long,
) : Function1<RealmValue, Unit> {
    /**
     * The key is wrapped in a PropertyKey on each call, and the result of the helper is returned.
     */
    override fun invoke(realmValue: RealmValue) = RealmObjectHelper.setValueTransportByKey(
        obj,
        PropertyKey(this.key),
        realmValue
    )
}
