// The setter relies on internal members of the Realm library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Callback that writes an already converted RealmValue into one property of a managed object,
 * addressed by its raw Long key.
 */
class ComboCompositionItemDbSetValue1(internal val obj: RealmObjectReference<*>, internal val key: Long): Function1<RealmValue, Unit> {
    override operator fun invoke(realmValue: RealmValue) {
        // The key is wrapped as a PropertyKey on each call, and no checkValid call precedes this
        // write.
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }
}
