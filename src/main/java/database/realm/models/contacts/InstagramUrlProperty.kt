/*
 * Mutable property reference to ContactsInfoDb.instagramUrl; get and set read and write that field
 * on the receiver.
 */
package database.realm.models.contacts

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object InstagramUrlProperty :
    MutablePropertyReference1Impl(ContactsInfoDb::class.java, "instagramUrl", "getInstagramUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as database.realm.models.contacts.ContactsInfoDb).instagramUrl
    }

    /**
     * A null or non-String value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as database.realm.models.contacts.ContactsInfoDb).instagramUrl = (value as String)
    }
}
