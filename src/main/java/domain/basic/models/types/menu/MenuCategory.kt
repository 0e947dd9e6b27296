/*
 * Menu categories, each pairing an integer code with a string resource for its title and a sort
 * order, with a list of all codes and a lookup from a code.
 */
package domain.basic.models.types.menu

import androidx.annotation.StringRes
import ru.lanritec.domain.base.R

/**
 * order is separate from both value and declaration order: Favourites (0) sorts first, then Combo
 * (1), then Rolls (2).
 */
enum class MenuCategory(val value: Int, @StringRes val resId: Int, val order: Int) {
    /**
     * Favourites has code 100, well apart from the other codes, which run from 1 to 11 with gaps.
     */
    Favourites(100, R.string.product_category_favorite, 0),
    Rolls(1, R.string.menu_category_rolls, 2),
    SushiAndSashimi(2, R.string.menu_category_sushi_and_sashimi, 3),
    Desserts(4, R.string.menu_category_desserts, 10),
    Drinks(5, R.string.menu_category_drinks, 11),
    Goods(6, R.string.menu_category_goods, 12),
    Combo(7, R.string.menu_category_combo, 1),
    SnacksAndSalads(8, R.string.menu_category_salads_and_snacks, 8),
    ForChildren(10, R.string.menu_category_for_children, 13),
    WoksAndSoups(11, R.string.menu_category_woks_ans_soups, 6);

    companion object {
        /**
         * This is built from entries, so it holds Favourites' 100 as well as every other code.
         */
        val categories: List<Int> = entries.map { it.value }

        /**
         * Favourites has no branch here, so getByValue(100) throws even though 100 is in
         * categories; unused codes such as 3 or 9 throw too.
         */
        fun getByValue(value: Int): MenuCategory {
            return when (value) {
                Rolls.value -> Rolls
                SushiAndSashimi.value -> SushiAndSashimi
                Desserts.value -> Desserts
                Drinks.value -> Drinks
                Goods.value -> Goods
                Combo.value -> Combo
                SnacksAndSalads.value -> SnacksAndSalads
                ForChildren.value -> ForChildren
                WoksAndSoups.value -> WoksAndSoups
                else -> throw Exception("Unrecognized MenuCategory value: $value")
            }
        }
    }
}
