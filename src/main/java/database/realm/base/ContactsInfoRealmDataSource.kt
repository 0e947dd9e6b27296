/*
 * Stores one contacts-info record; the write reports via Entity, and the read returns a nullable
 * record.
 */
package database.realm.base

import common.domain.entity.Entity
import database.realm.models.contacts.ContactsInfoDb

interface ContactsInfoRealmDataSource {
    fun setContactsInfo(contactsInfo: ContactsInfoDb): Entity<Unit>
    fun getContactsInfo(): ContactsInfoDb?
}
