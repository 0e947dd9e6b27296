/*
 * Internal contract that saves contacts info with an Entity<Unit> result and reads it back
 * unwrapped, with no result wrapper.
 */
package database.base.datasource

import common.domain.entity.Entity

import database.models.contacts.ContactsInfoDb

import kotlin.Unit

internal interface ContactsInfoRealmDataSource {
    fun setContactsInfo(contactsInfo: ContactsInfoDb): Entity<Unit>
    fun getContactsInfo(): ContactsInfoDb
}
