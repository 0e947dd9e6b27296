/*
 * Stores one client record in Realm. It exposes the record as a live flow and as a detached
 * snapshot, and has writes that replace or clear it.
 */
package database.realm.impl.client

import database.realm.base.ClientDataSource
import database.realm.impl.BaseRealmCache
import database.realm.models.client.ClientDb
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.copyFromRealm
import io.realm.kotlin.ext.query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ClientDataSourceImpl(
    private val realm: Realm
) : BaseRealmCache<ClientDb>(realm),
    ClientDataSource {

    override fun getClientFlow(): Flow<ClientDb> {
        return realm
            .query<ClientDb>()
            .find()
            .asFlow()
            .map {
                // Emits the first stored client after each change, or a default ClientDb when none
                // exists, so the flow never emits null.
                it.list.firstOrNull() ?: ClientDb()
            }
    }

    override fun getClient(): ClientDb {
        var realmResult: ClientDb? = null
        execute {
            realmResult = it.query<ClientDb>().first().find()?.copyFromRealm()
        }
        return realmResult ?: ClientDb()
    }

    override fun setClient(client: ClientDb) {
        execute(deleteAndInsert(client))
    }

    override fun removeClient() {
        execute {
            it.writeBlocking {
                delete(ClientDb::class)
            }
        }
    }

    override fun setFcmToken(token: String) {
        // getClient returns a detached copy, so the token can be set outside a write. If no client
        // is stored, a default ClientDb with this token is saved.
        val client = getClient()
        client.fcmToken = token
        execute(deleteAndInsert(client))
    }

}
