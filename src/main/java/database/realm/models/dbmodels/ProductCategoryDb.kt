/*
 * Assigns product categories the integer codes 1 to 10 and turns a code back into its constant.
 */
package database.realm.models.dbmodels

enum class ProductCategoryDb(val number: Int) {
    Rolls(1),
    Sushi(2),
    Salads(3),
    Desserts(4),
    Drinks(5),
    Goods(6),
    Combo(7),
    Garnishes(8),
    Sashimi(9),
    Woks(10);

    companion object {
        @Throws(Exception::class)
        fun getByValue(value: Int): ProductCategoryDb = when (value) {
            1 -> Rolls
            2 -> Sushi
            3 -> Salads
            4 -> Desserts
            5 -> Drinks
            6 -> Goods
            7 -> Combo
            8 -> Garnishes
            9 -> Sashimi
            10 -> Woks
            else -> {
                // Any code outside 1 to 10 throws, and the message includes the value.
                throw Exception("Unrecognized ProductCategory value: $value")
            }
        }
    }
}
