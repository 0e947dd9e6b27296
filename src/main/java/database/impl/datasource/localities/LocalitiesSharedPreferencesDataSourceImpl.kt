/*
 * Hands the selected locality id and its stream to LocalitiesStore, keeping no copy here.
 */
package database.impl.datasource.localities

import database.base.datasource.LocalitiesSharedPreferencesDataSource
import kotlinx.coroutines.flow.Flow
import localStore.base.stores.LocalitiesStore

internal class LocalitiesSharedPreferencesDataSourceImpl(
    private val localitiesStore: LocalitiesStore
) : LocalitiesSharedPreferencesDataSource {

    /**
     * The property is nullable, and a null passed in goes to the store unchanged.
     */
    override var selectedLocalityId: String?
        get() = localitiesStore.selectedLocalityId
        set(value) {
            localitiesStore.selectedLocalityId = value
        }

    /**
     * The flow is typed as non-null String even though the property is nullable.
     */
    override val selectedLocalityIdFlow: Flow<String>
        get() = localitiesStore.selectedLocalityIdFlow
}
