package database.realm.models.client

/**
 * Accessor pair for ClientDb.fcmToken; set takes a non-null String.
 */
internal object FcmTokenReference {

    fun get(_owner: ClientDb): String? =
        _owner.fcmToken


    fun set(_owner: ClientDb, value: String) {
        _owner.fcmToken = value
    }
}
