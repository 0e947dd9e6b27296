/*
 * Availability states for a menu item, each tied to the integer code in type.
 */
package domain.basic.models.menu

enum class ItemStoppedType(val type: Int) {
    AVAILABLE(0),
    STOP_LIST(1),
    AVAILABLE_OTHER_TRADE_OBJECTS(2),
    AVAILABLE_OTHER_MENU_TYPE(3),
    AVAILABLE_CHANGE_COMPOSITION(4);

    companion object {
        /**
         * Codes outside 0–4 fall back to STOP_LIST, so an unknown code 7 marks the item stopped.
         */
        fun getByValue(value: Int) =
            when (value) {
                0 -> AVAILABLE
                1 -> STOP_LIST
                2 -> AVAILABLE_OTHER_TRADE_OBJECTS
                3 -> AVAILABLE_OTHER_MENU_TYPE
                4 -> AVAILABLE_CHANGE_COMPOSITION
                else -> STOP_LIST
            }
    }
}
