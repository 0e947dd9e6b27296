/*
 * Mutable property reference to ContactsInfoDb.vkUrl; get and set read and write that field on the
 * receiver.
 */
package database.realm.models.contacts

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VkUrlProperty :
    MutablePropertyReference1Impl(ContactsInfoDb::class.java, "vkUrl", "getVkUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as database.realm.models.contacts.ContactsInfoDb).vkUrl
    }

    /**
     * A null or non-String value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as database.realm.models.contacts.ContactsInfoDb).vkUrl = (value as String)
    }
}
