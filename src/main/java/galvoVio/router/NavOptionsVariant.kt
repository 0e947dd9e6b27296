/*
 * Two ways of leaving a screen, each carrying its own name as a string.
 */
package galvoVio.router

enum class NavOptionsVariant(val optionName: String) {
    POP_BACK_STACK("POP_BACK_STACK"),
    NAVIGATE_UP("NAVIGATE_UP")
}
