package database.realm.models.client

/**
 * Accessor pair for ClientDb.clientName; set takes a non-null String.
 */
internal object ClientNameReference {

    fun get(_owner: ClientDb): String? =
        _owner.clientName


    fun set(_owner: ClientDb, value: String) {
        _owner.clientName = value
    }
}
