/*
 * Reads and writes ClientDb.monthOfBirthday directly; set accepts null and stores it.
 */
package database.realm.models.client

internal object MonthOfBirthdayReference {

    fun get(_owner: ClientDb): Int? =
        _owner.monthOfBirthday


    fun set(_owner: ClientDb, value: Int?) {
        _owner.monthOfBirthday = value
    }
}
