/*
 * Contract for keeping an auth token, observing it as a Flow, and clearing it.
 */
package localStore.base.stores

import kotlinx.coroutines.flow.Flow

interface AuthorizationStore {

    var isAuthorizedFirstTime: Boolean

    var token: String

    fun getTokenFlow(): Flow<String?>

    fun isAuthorized(): Boolean

    fun clearToken()

}
