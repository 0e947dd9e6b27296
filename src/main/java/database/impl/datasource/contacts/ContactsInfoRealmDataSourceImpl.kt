/*
 * Stores a single contacts-info record in Realm: reads return a detached copy of the first stored
 * row, and writes go through the inherited deleteAndInsert, with failures turned into an Entity
 * error.
 */
package database.impl.datasource.contacts

import common.domain.entity.Entity
import database.base.datasource.ContactsInfoRealmDataSource
import database.impl.datasource.BaseRealmCache
import database.models.contacts.ContactsInfoDb
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query

class ContactsInfoRealmDataSourceImpl(
    private val realm: Realm
) : BaseRealmCache<ContactsInfoDb>(realm), ContactsInfoRealmDataSource {
    override fun getContactsInfo(): ContactsInfoDb? {
        var contactsInfo: ContactsInfoDb? = null
        execute { realm ->
            val results = realm.query<ContactsInfoDb>().first().find()

            contactsInfo = results?.copyFromRealm()
        }
        return contactsInfo
    }

    override fun setContactsInfo(contactsInfo: ContactsInfoDb): Entity<Unit> {
        return try {
            deleteAndInsert(contactsInfo)

            Entity.Success(Unit)
        } catch (e: Exception) {
            Entity.Error.BadWorkException(e.message ?: "")
        }
    }
}
