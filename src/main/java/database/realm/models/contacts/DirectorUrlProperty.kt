/*
 * Mutable property reference to ContactsInfoDb.directorUrl; get and set read and write that field
 * on the receiver.
 */
package database.realm.models.contacts

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object DirectorUrlProperty :
    MutablePropertyReference1Impl(ContactsInfoDb::class.java, "directorUrl", "getDirectorUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as database.realm.models.contacts.ContactsInfoDb).directorUrl
    }

    /**
     * A null or non-String value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as database.realm.models.contacts.ContactsInfoDb).directorUrl = (value as String)
    }
}
