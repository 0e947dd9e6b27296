package database.realm.models.client

/**
 * Accessor pair for ClientDb.clientId; set takes a non-null String.
 */
internal object ClientIdReference {

    fun get(_owner: ClientDb): String? =
        _owner.clientId


    fun set(_owner: ClientDb, value: String) {
        _owner.clientId = value
    }
}
