/*
 * Passes an already converted RealmValue directly to the property of obj chosen by the column key,
 * with no validity check, ownership check or copying here.
 */
package database.realm.models.menu

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.types.BaseRealmObject

class ComboCompositionItemDbSpecialSetValue29(
    internal val obj: RealmObjectReference<BaseRealmObject>,
    internal val key: Long
) : (RealmValue) -> Unit {

    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }
}
