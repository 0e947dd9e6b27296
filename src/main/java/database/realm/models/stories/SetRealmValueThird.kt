/*
 * Performs one property write on a managed StoryItemDb. The RealmValue given to invoke is
 * forwarded unchanged to RealmObjectHelper.setValueTransportByKey for the captured key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.stories

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes an already converted value into the property with the given key.
class `StoryItemDb$special$$inlined$setValue$io_realm_kotlin_library$17`(
    obj: RealmObjectReference<StoryItemDb>,
    key: Long,
) : Function1<RealmValue, Unit> {
    private val obj: RealmObjectReference<StoryItemDb> = obj
    /**
     * Kept as a Long and turned into a PropertyKey on each invoke.
     */
    private val key: Long = key

    override operator fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }
}
