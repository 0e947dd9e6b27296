package database.realm.models.delivery

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes a transport value into the given property key of a managed Realm object.
 */
class SelectedDeliveryDataDbSpecialSetter(
    obj: RealmObjectReference<*>,
    key: Long
): Function1<RealmValue, kotlin.Unit> {

    private val obj: RealmObjectReference<*>

    private val key: Long

    /**
     * Fixed at construction, so this instance always targets one property.
     */
    init {
        this.obj = obj
        this.key = key
    }

    /**
     * Each call overwrites that property's current value.
     */
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }
}
