/*
 * Mutable property reference to ContactsInfoDb.phoneNumber; get and set read and write that field
 * on the receiver.
 */
package database.realm.models.contacts

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PhoneNumberProperty :
    MutablePropertyReference1Impl(ContactsInfoDb::class.java, "phoneNumber", "getPhoneNumber()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as database.realm.models.contacts.ContactsInfoDb).phoneNumber
    }

    /**
     * A null or non-String value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as database.realm.models.contacts.ContactsInfoDb).phoneNumber = (value as String)
    }
}
