/*
 * Product categories, each pairing an integer number with a string resource for its name, and a
 * lookup that turns a number that may be null into a category.
 */
package domain.basic.models.types.menu

import androidx.annotation.StringRes
import ru.lanritec.domain.base.R

enum class ProductCategory(
    val number: Int,
    @StringRes val resId: Int
) {
    /**
     * These numbers don't match MenuCategory codes: 8 is Garnishes here but SnacksAndSalads there,
     * and 10 is Woks here but ForChildren there.
     */
    Rolls(1, R.string.product_category_rolls),
    Sushi(2, R.string.product_category_sushi),
    Salads(3, R.string.product_category_salads),
    Desserts(4, R.string.product_category_desserts),
    Drinks(5, R.string.product_category_drinks),
    Goods(6, R.string.product_category_goods),
    Combo(7, R.string.product_category_combo),
    Garnishes(8, R.string.product_category_garnishes),
    Sashimi(9, R.string.product_category_sashimi),
    Woks(10, R.string.product_category_woks);

    companion object {
        /**
         * This never throws: null or an unknown number, such as 11, falls back to Goods, unlike
         * MenuCategory.getByValue.
         */
        fun getByValue(value: Int?): ProductCategory {
            return when (value) {
                Rolls.number -> Rolls
                Sushi.number -> Sushi
                Desserts.number -> Desserts
                Drinks.number -> Drinks
                Salads.number -> Salads
                Goods.number -> Goods
                Combo.number -> Combo
                Garnishes.number -> Garnishes
                Sashimi.number -> Sashimi
                Woks.number -> Woks
                else -> Goods
            }
        }
    }
}
