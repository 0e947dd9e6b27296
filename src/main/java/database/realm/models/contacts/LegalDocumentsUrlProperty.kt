/*
 * Mutable property reference to ContactsInfoDb.legalDocumentsUrl; get and set read and write that
 * field on the given receiver.
 */
package database.realm.models.contacts

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LegalDocumentsUrlProperty :
    MutablePropertyReference1Impl(ContactsInfoDb::class.java, "legalDocumentsUrl", "getLegalDocumentsUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as database.realm.models.contacts.ContactsInfoDb).legalDocumentsUrl
    }

    /**
     * A null or non-String value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as database.realm.models.contacts.ContactsInfoDb).legalDocumentsUrl = (value as String)
    }
}
