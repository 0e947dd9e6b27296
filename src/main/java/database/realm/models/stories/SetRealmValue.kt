/*
 * Performs a single write into one property of a managed StoryItemDb. invoke passes the RealmValue
 * it receives straight to RealmObjectHelper.setValueTransportByKey under the captured key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.stories

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes an already converted value into the property with the given key.
class `StoryItemDb$special$$inlined$setValue$io_realm_kotlin_library$1`(
    obj: RealmObjectReference<StoryItemDb>,
    key: Long,
) : Function1<RealmValue, Unit> {
    private val obj: RealmObjectReference<StoryItemDb> = obj
    /**
     * Held as a raw Long and wrapped in a PropertyKey on every call.
     */
    private val key: Long = key

    override operator fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }
}
