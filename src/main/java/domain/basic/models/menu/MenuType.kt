/*
 * Menu kinds keyed by an integer value.
 */
package domain.basic.models.menu

enum class MenuType(val value: Int) {
    RESTAURANT(1),
    DELIVERY(2),
    NONE(3);

    companion object {
        /**
         * Any value other than 1 or 2, such as 0, gives NONE.
         */
        fun getMenuTypeByValue(value: Int): MenuType{
            return when(value){
                1-> RESTAURANT
                2-> DELIVERY
                else-> NONE
            }
        }
    }
}
