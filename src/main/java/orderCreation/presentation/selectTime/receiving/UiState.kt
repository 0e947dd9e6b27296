/*
 * Immutable picker state. By default today is shown, no slot is selected, both slot lists are
 * empty and the text is null.
 */
package orderCreation.presentation.selectTime.receiving

data class UiState(val isToday: Boolean = true,
                   val selectedPeriod: TimeItem? = null,
                   val periodsToday: List<TimeItem> = emptyList(),
                   val periodsTomorrow: List<TimeItem> = emptyList(),
                   val orderText: String? = null
)
