/*
 * Stores an object reference in one property of a managed menu item, taking the object from the
 * incoming RealmAny rather than from a captured value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.menu

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class `MenuItemDb$special$$inlined$setValue$io_realm_kotlin_library$34`(
    val `obj`: RealmObjectReference<MenuItemDb>,
    val `key`: kotlin.Long,
    val `updatePolicy`: UpdatePolicy,
    val `cache`: kotlin.collections.MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override operator fun invoke(realmValue: RealmAny) {
        // asRealmObject throws if the RealmAny holds a value that is not an object. updatePolicy
        // and cache go along with the object into setObjectByKey.
        RealmObjectHelper.setObjectByKey(
            `obj`, PropertyKey(`key`),
            realmValue.asRealmObject<
                BaseRealmObject>()
            , updatePolicy, cache
        )
    }
}
