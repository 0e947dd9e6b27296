/*
 * Declares auth token storage with a stream of token values, an authorised check and a
 * first-authorisation flag.
 */
package database.base.datasource

import kotlinx.coroutines.flow.Flow

interface AuthSPDataSource {

    var token: String
    val tokenFlow: Flow<String>
    val isAuthorised: Boolean
    var isAuthorizedForFirstTime: Boolean

    fun clearToken()

}
