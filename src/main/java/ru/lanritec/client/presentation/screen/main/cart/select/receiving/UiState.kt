/*
 * Holds the receiving-time screen state: today's and tomorrow's slot lists, the chosen slot and an
 * optional order text.
 */
package ru.lanritec.client.presentation.screen.main.cart.select.receiving

/**
 * By default the state shows today, with no slots loaded and none selected.
 */
data class UiState(
    val isToday: Boolean = true,
    val selectedPeriod: TimeItem? = null,
    val periodsToday: List<TimeItem> = listOf(),
    val periodsTomorrow: List<TimeItem> = listOf(),
    val orderText: String? = null,
)
