/*
 * Declares a nullable, writable selected locality id plus a stream of its values.
 */
package database.base.datasource

import kotlinx.coroutines.flow.Flow

interface LocalitiesSharedPreferencesDataSource {
    var selectedLocalityId: String?
    val selectedLocalityIdFlow: Flow<String>
}
