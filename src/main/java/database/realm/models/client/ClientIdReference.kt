package database.realm.models.client

/**
 * Accessor pair for ClientDb.clientId; null passes through unchanged.
 */
internal object ClientIdReference {

    fun get(_owner: ClientDb): String? =
        _owner.clientId


    fun set(_owner: ClientDb, value: String?) {
        _owner.clientId = value
    }
}
