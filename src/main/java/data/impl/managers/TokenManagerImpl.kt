/*
 * Implements TokenManager on top of AuthorizationStore, so every read, write and clear of the auth
 * token goes straight to that store with no caching here.
 */
package data.impl.managers

import backend.utils.manager.TokenManager
import localStore.base.stores.AuthorizationStore

class TokenManagerImpl(
    private val authStore: AuthorizationStore
) : TokenManager {

    override fun getToken(): String = authStore.token

    override fun setToken(token: String) {
        authStore.token = token
    }

    override fun clearToken() {
        authStore.clearToken()
    }

}
