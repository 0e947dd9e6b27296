/*
 * Reads and writes ClientDb.dayOfBirthday directly; set accepts null and stores it.
 */
package database.realm.models.client

internal object DayOfBirthdayReference {

    fun get(_owner: ClientDb): Int? =
        _owner.dayOfBirthday


    fun set(_owner: ClientDb, value: Int?) {
        _owner.dayOfBirthday = value
    }
}
