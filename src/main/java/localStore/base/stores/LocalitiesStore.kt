package localStore.base.stores

import kotlinx.coroutines.flow.Flow

interface LocalitiesStore {

    /** Id выбранной локали */
    var selectedLocalityId: String?

    /** Flow id выбранной локали */
    fun getSelectedLocalityIdFlow(): Flow<String?>

}
