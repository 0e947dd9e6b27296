package database.realm.models.client

/**
 * Accessor pair for ClientDb.clientName; null passes through unchanged.
 */
internal object ClientNameReference {

    fun get(_owner: ClientDb): String? =
        _owner.clientName


    fun set(_owner: ClientDb, value: String?) {
        _owner.clientName = value
    }
}
