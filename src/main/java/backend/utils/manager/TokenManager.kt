/*
 * Contract for getting, setting and clearing a token string.
 */
package backend.utils.manager

interface TokenManager {
    fun getToken(): String

    fun setToken(token: String)

    fun clearToken()
}
