package data.impl.managers

import backend.utils.manager.TokenManager
import localStore.base.stores.AuthorizationStore

class TokenManagerImpl(
    private val authStore: AuthorizationStore
) : TokenManager {

    /**
     * Nothing is cached here; every read and write goes to authStore.
     */
    override var token: String
        get() = authStore.token
        set(value) {
            authStore.token = value
        }

    override fun clearToken() {
        authStore.clearToken()
    }

}
