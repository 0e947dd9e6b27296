@file:JvmName("SelectAddressNavOptionKt")

package ru.lanritec.client.presentation.sheet.address

/**
 * Взятие опции навигации [SelectAddressNavOption] по её имени; неизвестное имя даёт [SelectAddressNavOption.NONE]
 */
fun String.toSelectAddressNavOption(): SelectAddressNavOption = when {
    // The match is exact and case-sensitive, so empty, unknown or differently cased names fall
    // through to NONE.
    this == SelectAddressNavOption.POP_BACK_STACK.navOptionName -> SelectAddressNavOption.POP_BACK_STACK
    this == SelectAddressNavOption.NAVIGATE_UP.navOptionName -> SelectAddressNavOption.NAVIGATE_UP
    else -> SelectAddressNavOption.NONE
}
