/*
 * Gives each currency an integer code from 1 to 3 and turns a code back into a constant.
 */
package database.realm.models.dbmodels

enum class CurrencyDb(val type: Int) {
    Ruble(1),
    Dollar(2),
    Euro(3);

    companion object {
        fun getByValue(value: Int): CurrencyDb {
            // An unknown code, such as 0 or 4, falls back to Ruble instead of failing.
            return if (value == Ruble.type) Ruble
            else if (value == Dollar.type) Dollar
            else if (value == Euro.type) Euro
            else Ruble
        }
    }
}
