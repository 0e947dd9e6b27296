/*
 * Mutable property reference to ContactsInfoDb.workingTimePickup; get and set read and write that
 * field on the given receiver.
 */
package database.realm.models.contacts

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object WorkingTimePickupProperty :
    MutablePropertyReference1Impl(ContactsInfoDb::class.java, "workingTimePickup", "getWorkingTimePickup()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as database.realm.models.contacts.ContactsInfoDb).workingTimePickup
    }

    /**
     * A null or non-String value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as database.realm.models.contacts.ContactsInfoDb).workingTimePickup = (value as String)
    }
}
