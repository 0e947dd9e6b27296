/*
 * Bonus action kinds that are decoded from integer codes.
 */
package domain.basic.models.types.bonusActions

enum class BonusActionType {
    Auto,
    Promo;

    companion object {
        /**
         * 0 gives Auto and 1 gives Promo; any other code, such as 2, throws an Exception.
         */
        fun getByValue(value: Int): BonusActionType {
            return when (value) {
                0 -> Auto
                1 -> Promo
                else -> throw Exception("Unrecognized BonusActionType value: $value")
            }
        }
    }
}
