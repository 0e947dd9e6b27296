/*
 * Assigns menu categories integer codes. Favourites is 100 and the rest are 1 to 12. A code can be
 * turned back into its constant.
 */
package database.realm.models.dbmodels

enum class MenuCategoryDb(val number: Int) {
    Favourites(100),
    Rolls(1),
    Sushi(2),
    Salads(3),
    Desserts(4),
    Drinks(5),
    Goods(6),
    Combo(7),
    Garnishes(8),
    Sashimi(9),
    ForChildren(10),
    Woks(11),
    Woki(12);

    companion object {
        @Throws(Exception::class)
        fun getByValue(value: Int): MenuCategoryDb = when (value) {
            100 -> Favourites
            1 -> Rolls
            2 -> Sushi
            3 -> Salads
            4 -> Desserts
            5 -> Drinks
            6 -> Goods
            7 -> Combo
            8 -> Garnishes
            9 -> Sashimi
            10 -> ForChildren
            11 -> Woks
            12 -> Woki
            else -> {
                // Any code below 1, between 13 and 99, or above 100 throws.
                throw Exception("Unrecognized MenuCategory value: $value")
            }
        }
    }
}
