/*
 * Pairs bonus action kinds with the integer codes 0 and 1 and looks up a constant by its code.
 */
package database.realm.models.dbmodels

enum class BonusActionTypeDb(val type: Int) {
    Auto(0),
    Promo(1);

    companion object {
        @Throws(Exception::class)
        fun getByValue(value: Int): BonusActionTypeDb = when (value) {
            0 -> Auto
            1 -> Promo
            else -> {
                // Any other code, for example 2, throws, and the message includes the value.
                throw Exception("Unrecognized BonusActionType value: $value")
            }
        }
    }
}
