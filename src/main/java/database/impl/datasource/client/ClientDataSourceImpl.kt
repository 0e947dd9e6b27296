/*
 * Holds the client in Realm as a plain value or a live Flow, and both fall back to a default
 * ClientDb when none is stored.
 */
package database.impl.datasource.client

import database.base.datasource.ClientDataSource
import database.impl.datasource.BaseRealmCache
import database.models.client.ClientDb

import io.realm.kotlin.Realm
import io.realm.kotlin.notifications.ResultsChange

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ClientDataSourceImpl(
    private val realm: Realm
) : BaseRealmCache<ClientDb>(realm), ClientDataSource {

    override fun getClientFlow(): Flow<ClientDb> =
        realm
            .query(ClientDb::class)
            .find()
            .asFlow()
            .map { results: ResultsChange<ClientDb> ->
                results.list.firstOrNull() ?: ClientDb()
            }

    override fun getClient(): ClientDb {
        return get() ?: ClientDb()
    }

    override fun setClient(client: ClientDb) {
        execute(deleteAndInsert(client))
    }

    override fun removeClient() {
        execute {
            it.writeBlocking {

                // This removes every ClientDb object.
                delete(ClientDb::class)
            }
        }
    }

    override fun setFcmToken(token: String) {
        // With no stored client, this is a fresh default whose only set field becomes the token.
        val client = getClient()
        client.fcmToken = token

        execute(deleteAndInsert(client))
    }
}
