/*
 * Implements the auth data source by handing every property and clearToken to the injected
 * AuthorizationStore, keeping no state of its own.
 */
package database.impl.datasource.auth

import database.base.datasource.AuthSPDataSource
import kotlinx.coroutines.flow.Flow
import localStore.base.stores.AuthorizationStore

internal class AuthSPDataSourceImpl(private val authStore: AuthorizationStore) : AuthSPDataSource {

    override var token: String
        get() = authStore.token
        set(newToken) {
            authStore.token = newToken
        }
    override var isAuthorizedForFirstTime: Boolean
        get() = authStore.isAuthorizedFirstTime
        set(value) {
            authStore.isAuthorizedFirstTime = value
        }
    override val tokenFlow: Flow<String>
        get() = authStore.tokenFlow
    /**
     * Computed from the current token on every read. A blank or whitespace-only token counts as
     * not authorised, so the result follows whatever the store returns after clearToken.
     */
    override val isAuthorised: Boolean
        get() = token.isNotBlank()

    override fun clearToken() {
        authStore.clearToken()
    }
}
