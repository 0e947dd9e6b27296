/*
 * Contract for phone sign-in and the session token. registerClient takes a phone and a token, and
 * verifySecurityCodeAndGetClient takes a phone and a code. The token is then exposed both as a
 * String and as a Flow.
 */
package domain.basic.repositories

import common.domain.entity.Entity
import domain.basic.models.client.ClientEntity
import kotlinx.coroutines.flow.Flow

interface AuthRepository {
    suspend fun registerClient(phone: String, token: String): Entity<Unit>
    suspend fun verifySecurityCodeAndGetClient(phoneNumber: String, code: String): Entity<ClientEntity>
    suspend fun logOut(): Entity<Unit>
    suspend fun loadClientByToken(token: String): Entity<ClientEntity>
    fun isAuthorizedForTheFirstTime(): Boolean
    fun getToken(): String
    /**
     * Emits String? rather than String, so collectors must handle null, unlike getToken.
     */
    fun getTokenFlow(): Flow<String?>
    fun isAuthorized(): Boolean
    fun clearToken()
    suspend fun deleteAccount(): Entity<Unit>
}
