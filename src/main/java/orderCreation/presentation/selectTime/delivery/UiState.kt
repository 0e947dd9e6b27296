/*
 * Holds the delivery time screen state. isToday defaults to true, so today's slots are the initial
 * view.
 */
package orderCreation.presentation.selectTime.delivery

import orderCreation.presentation.selectTime.receiving.TimeItem

data class UiState(
    val isToday: Boolean = true,
    val selectedPeriod: TimeItem? = null,
    val periodsToday: List<TimeItem> = emptyList(),
    val periodsTomorrow: List<TimeItem> = emptyList(),
    val orderText: String? = null,
)
