/*
 * Lists the address sheet's navigation choices, each keyed by a string name.
 */
package ru.lanritec.client.presentation.sheet.address

/**
 * Опции навигации
 */
enum class SelectAddressNavOption(val navOptionName: String) {
    POP_BACK_STACK("pop_back_stack"),

    NAVIGATE_UP("navigate_up"),

    NONE("none")
}
