/*
 * Turns a string into a SelectAddressNavOption by exact, case-sensitive match against each
 * navOptionName.
 */
@file:JvmName("SelectAddressNavOptionKt")

package selectAddress.presentation

import selectAddress.presentation.SelectAddressNavOption.NAVIGATE_UP
import selectAddress.presentation.SelectAddressNavOption.NONE
import selectAddress.presentation.SelectAddressNavOption.POP_BACK_STACK

fun String.toSelectAddressNavOption(): SelectAddressNavOption {
    // Unmatched text falls to NONE; for example, "navigate_up" gives NAVIGATE_UP but "Navigate_Up"
    // gives NONE.
    return if (this == POP_BACK_STACK.navOptionName) POP_BACK_STACK
    else if (this == NAVIGATE_UP.navOptionName) NAVIGATE_UP
    else NONE
}
