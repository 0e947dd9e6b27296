/*
 * Writes a ready RealmValue into the property at key on the referenced object through the object
 * helper. No conversion or copying happens here; that work is the caller's responsibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package database.realm.models.contacts

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

internal class ContactsInfoDbSetValue33(private val obj: RealmObjectReference<ContactsInfoDb>, private val key: kotlin.Long) : kotlin.Function1<RealmValue, kotlin.Unit> {
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }
}
