/*
 * Internal contract for the one stored client: read directly or as a Flow, replace, remove, or set
 * a token.
 */
package database.base.datasource

import database.models.client.ClientDb

import kotlinx.coroutines.flow.Flow

internal interface ClientDataSource {
    fun getClient(): ClientDb
    fun getClientFlow(): Flow<ClientDb>
    fun setClient(client: ClientDb)
    fun removeClient()
    fun setFcmToken(token: String)
}
