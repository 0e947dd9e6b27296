/*
 * Holds the single stored client: set, read, remove, observe as a Flow, and update its FCM token.
 */
package database.realm.base

import database.realm.models.client.ClientDb
import kotlinx.coroutines.flow.Flow

interface ClientDataSource {
    fun removeClient()
    fun setClient(client: ClientDb)
    fun getClient(): ClientDb
    fun getClientFlow(): Flow<ClientDb>
    fun setFcmToken(token: String)
}
