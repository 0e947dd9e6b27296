/*
 * Select-address navigation choices, each carrying the exact string that parses back to it.
 */
package selectAddress.presentation

enum class SelectAddressNavOption (val navOptionName: String){
    POP_BACK_STACK("pop_back_stack"),
    NAVIGATE_UP("navigate_up"),
    NONE("none")
    }
