/*
 * Keeps one ContactsInfoDb record in Realm. The getter reads the first stored object as a detached
 * copy. The setter passes the record to deleteAndInsert, run through execute, and turns any
 * exception into an Entity error.
 */
package database.realm.impl.contacts

import common.domain.entity.Entity
import database.realm.base.ContactsInfoRealmDataSource
import database.realm.impl.BaseRealmCache
import database.realm.models.contacts.ContactsInfoDb
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query

class ContactsInfoRealmDataSourceImpl(private val realm: Realm) : BaseRealmCache<ContactsInfoDb>(realm), ContactsInfoRealmDataSource {

    override fun getContactsInfo(): ContactsInfoDb? {
        var result :ContactsInfoDb? = null
        execute {
            // With nothing stored, first().find() yields null, so result stays null; otherwise
            // copyFromRealm gives an object usable outside the Realm.
            result = it.query<ContactsInfoDb>()
                .first()
                .find()
                ?.copyFromRealm() as ContactsInfoDb?
        }
        return result
    }

    override fun setContactsInfo(contactsInfo: ContactsInfoDb): Entity<Unit> {
        return try {
            execute(deleteAndInsert(contactsInfo))
            Entity.Success(Unit)
        } catch (e:Exception) {
            Entity.Error.BadWorkException(e.message ?: "")
        }
    }
}
