/*
 * Immutable screen state for picking a receiving time: the shown day tab, today's and tomorrow's
 * slot lists, and the chosen slot.
 */
package ru.lanritec.client.presentation.screen.main.cart.select.delivery

import ru.lanritec.client.presentation.screen.main.cart.select.receiving.TimeItem

data class UiState constructor(
    val isToday: Boolean = true,
    val selectedPeriod: TimeItem? = null,
    val periodsToday: List<TimeItem> = emptyList(),
    val periodsTomorrow: List<TimeItem> = emptyList(),
    val orderText: String? = null
)
