/*
 * Persists the selected locality id in a Preferences DataStore and exposes it as a blocking
 * property and as a Flow. Both reads report errors to the exception handler, read an IOException
 * as empty preferences, which yields null, and rethrow other errors. Both then turn blank text or
 * the "null" marker into null.
 */
package localStore.impl.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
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
import localStore.base.stores.LocalitiesStore

internal class LocalitiesStoreImpl internal constructor(
    private val exceptionHandlerManager: ExceptionHandlerManager,
    private val context: Context
) : LocalitiesStore {

    /**
     * The delegate creates the DataStore lazily on first use, backed by a file named by
     * LOCAL_STORE.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = LOCAL_STORE
    )

    // A cleared selection is stored as the text "null" and read back as null.
    override var selectedLocalityId: String?
        get() = runBlocking {
            // first() takes only the current stored value and then cancels the collection, so the
            // getter blocks the caller just until one read completes.
            context.dataStore.data
                .catch {
                    exceptionHandlerManager.captureException(it)
                    if (it is IOException) {
                        emit(emptyPreferences())
                    } else {
                        throw it
                    }
                }
                .map { preferences ->
                    preferences[datastoreLocalityKey]
                }
                .map { if (it == "null" || it.isNullOrBlank()) null else it }
                .first()
        }
        set(value) {
            // runBlocking keeps the setter synchronous, so a read made right after it returns sees
            // the new value.
            runBlocking {
                context.dataStore.edit { pref ->
                    pref[datastoreLocalityKey] = value ?: "null"
                }
            }
        }

    override fun getSelectedLocalityIdFlow(): Flow<String?> =
        context.dataStore.data
            .catch {
                exceptionHandlerManager.captureException(it)
                if (it is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw it
                }
            }
            .map { preferences ->
                preferences[datastoreLocalityKey]
            }
            .map { if (it == "null" || it.isNullOrBlank()) null else it }

    companion object {
        private const val LOCAL_STORE = "localities_store"

        /**
         * This name is the key on disk, so renaming it would leave values already saved
         * unreadable.
         */
        private val datastoreLocalityKey = stringPreferencesKey("SelectedLocalityId")
    }
}
