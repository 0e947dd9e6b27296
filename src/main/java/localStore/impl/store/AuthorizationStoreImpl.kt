/*
 * Persists an auth token and a first-time-authorized flag in a Preferences DataStore, exposing
 * them as blocking properties plus a reactive token flow. Property getters take the first emitted
 * snapshot under runBlocking and report read errors to exceptionHandlerManager. Setters and
 * clearToken run edit under runBlocking, so the caller waits for the write to finish.
 */
package localStore.impl.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import common.domain.exceptionHandlerManager.ExceptionHandlerManager
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import localStore.base.stores.AuthorizationStore

class AuthorizationStoreImpl(
    private val exceptionHandlerManager: ExceptionHandlerManager,
    private val context: Context,
) : AuthorizationStore {

    /**
     * The delegate builds the store lazily on first access, using AUTH_STORE as the file name.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = AUTH_STORE)

    /**
     * Blocks the calling thread until one snapshot arrives; a missing key yields null, which
     * orEmpty turns into an empty string.
     */
    override var token: String
        get() = runBlocking {
            context.dataStore.data
                .catch {
                    exceptionHandlerManager.captureException(it)
                    // A read failure falls back to empty preferences; anything else propagates
                    if (it is IOException) emit(emptyPreferences()) else throw it
                }
                .map { it[datastoreTokenKey] }
                .first()
        }.orEmpty()
        set(value) {
            runBlocking {
                context.dataStore.edit {
                    it[datastoreTokenKey] = value
                }
            }
        }

    /**
     * A missing key, or the empty preferences emitted after an IOException, reads as false through
     * the elvis fallback.
     */
    override var isAuthorizedFirstTime: Boolean
        get() = runBlocking {
            context.dataStore.data
                .catch {
                    exceptionHandlerManager.captureException(it)
                    if (it is IOException) emit(emptyPreferences()) else throw it
                }
                .map { it[authForFirstTime] }
                .first()
        } ?: false
        set(value) {
            runBlocking {
                context.dataStore.edit {
                    it[authForFirstTime] = value
                }
            }
        }

    /**
     * Performs a blocking read through token, and a whitespace-only token counts as unauthorized.
     */
    override fun isAuthorized() = token.isNotBlank()

    /**
     * Emits again on every store change, with null while no token is stored; errors here are not
     * reported to exceptionHandlerManager.
     */
    override fun getTokenFlow(): Flow<String?> =
        context.dataStore.data
            .catch {
                if (it is IOException) emit(emptyPreferences())
                else throw it
            }
            .map { it[datastoreTokenKey] }

    override fun clearToken() {
        runBlocking {
            // After removal, token reads return an empty string and getTokenFlow emits null.
            context.dataStore.edit { it.remove(datastoreTokenKey) }
        }
    }

    companion object {
        private const val AUTH_STORE = "auth_store"
        /**
         * These key names are what is written to disk, so renaming one leaves previously stored
         * values unreachable.
         */
        private val datastoreTokenKey: Preferences.Key<String> = stringPreferencesKey("TOKEN")
        private val authForFirstTime: Preferences.Key<Boolean> =
            booleanPreferencesKey("AuthorizedFirstTime")
    }
}
