/*
 * Wraps Realm's internal helper as a function that writes a raw RealmValue into one property of a
 * ContactsInfoDb.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.contacts

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class ContactsInfoDbTransportSetter(
    private val obj: RealmObjectReference<ContactsInfoDb>,
    private val key: PropertyKey
) : (RealmValue) -> Unit {
    /**
     * The property is chosen by key, and the value is passed through without any conversion.
     */
    override fun invoke(realmValue: RealmValue) = RealmObjectHelper.setValueTransportByKey(obj, key, realmValue)
}
