/*
 * Currencies, each with a display symbol and an integer number, plus a lookup from that number.
 */
package domain.basic.models.types

enum class CurrencyEntity(val symbol: String, val number: Int) {
    Ruble("₽", 1),
    Dollar("$", 2),
    Euro("€", 3);

    companion object {
        /**
         * Numbers 1, 2 and 3 pick their currency; any other value, such as 0 or 7, falls back to
         * Ruble instead of failing.
         */
        fun getByValue(value: Int): CurrencyEntity {
            return when (value) {
                Ruble.number -> Ruble
                Dollar.number -> Dollar
                Euro.number -> Euro
                else -> Ruble
            }
        }
    }
}
