/*
 * Backs the receive-time picker by building today's and tomorrow's half-hour slots in an
 * observable UiState, then restoring any execution date already in the cart by matching it to a
 * slot start. Choosing a slot updates the state and writes its start back to the cart.
 * navigateBack emits PopBackStack through the base class's navigation.
 */
package orderCreation.presentation.selectTime.receiving

import androidx.lifecycle.viewModelScope

import domain.basic.repositories.CartHolderInMemory

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import orderCreation.presentation.selectTime.receiving.exceptions.SelectTimeReceivingOperationsHolder
import orderCreation.presentation.selectTime.receiving.navDestinations.SelectTimeReceivingNavDestinations

import org.joda.time.DateTime

import utils.errors.IErrorHandler

import viewmodels.BaseViewModelWithNavigation

class ReceiveTimeViewModel @Inject constructor(
    private val cartHolderInMemory: CartHolderInMemory,
    errorHandler: IErrorHandler
) : BaseViewModelWithNavigation<SelectTimeReceivingOperationsHolder, SelectTimeReceivingNavDestinations>(
    viewModelTag, errorHandler,
    SelectTimeReceivingOperationsHolder(),
    SelectTimeReceivingNavDestinations.Default
) {
    companion object {
        private val viewModelTag = ReceiveTimeViewModel::class.java.toString()
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun navigateBack() {
        navigateTo(SelectTimeReceivingNavDestinations.PopBackStack)
    }

    fun setToday(value: Boolean) {
        _uiState.update {
            it.copy(isToday = value)
        }
    }

    fun setExecutionDateTime(period: TimeItem?) {
        _uiState.update {
            it.copy(selectedPeriod = period)
        }
        // A null period also clears the cart's execution date.
        cartHolderInMemory.setExecutionDate(period?.start)
    }

    // Builds 30-minute slots starting every 15 minutes between 10:00 and 23:00
    // for today and tomorrow; tomorrow's indices start at 100.
    private fun initPeriods() {
        // Midnight of the current day in the default time zone; both days' bounds are derived from
        // it.
        val today = DateTime.now().withMillisOfDay(0)

        val periodsToday = mutableListOf<TimeItem>()
        val timeStartToday = today.withHourOfDay(10)
        val timeEndToday = today.withHourOfDay(23)
        var index = 0
        var nextItem = TimeItem(index, timeStartToday)
        // Each pass adds the current slot before testing the next, so the last slot ends exactly
        // at 23:00. The first slot is 10:00-10:30, and starts step by 15 minutes up to
        // 22:30-23:00, which gives 51 slots with indices 0..50.
        do {
            periodsToday.add(nextItem)
            nextItem = nextItem.getNext(15)
        } while (nextItem.end <= timeEndToday)

        val tomorrow = today.plusDays(1)
        val periodsTomorrow = mutableListOf<TimeItem>()
        val timeStartTomorrow = tomorrow.withHourOfDay(10)
        val timeEndTomorrow = tomorrow.withHourOfDay(23)
        // Tomorrow's indices run 100..150, so they never clash with today's.
        index = 100
        nextItem = TimeItem(index, timeStartTomorrow)
        do {
            periodsTomorrow.add(nextItem)
            nextItem = nextItem.getNext(15)
        } while (nextItem.end <= timeEndTomorrow)

        _uiState.update {
            it.copy(
                // Today's slots must start more than an hour from now
                periodsToday = periodsToday.filter { it.start > DateTime.now().plusHours(1) },
                periodsTomorrow = periodsTomorrow
            )
        }
    }

    private fun loadExecutionDate(): Job = viewModelScope.launch {
        // Runs only if the cart already holds a date. The lookup searches the lists that
        // initPeriods has already stored, including today's filtered list.
        cartHolderInMemory.getCart().value.executionDate?.let { executionDate ->
            _uiState.update {
                val selectedPeriod =
                    (it.periodsToday + it.periodsTomorrow).find { period ->
                        period.start == executionDate
                    }
                // isToday is false only when the match falls on tomorrow's day of month. If
                // nothing matched, a null is compared with a number, so isToday becomes true.
                it.copy(
                    isToday = selectedPeriod?.start?.dayOfMonth() != DateTime.now().plusDays(1)
                        .dayOfMonth(),
                    selectedPeriod = selectedPeriod
                )
            }
            // A stored date that matches no listed slot is removed from the cart, for example one
            // that is now within the next hour.
            if (_uiState.value.selectedPeriod == null) cartHolderInMemory.setExecutionDate(null)
        }
    }

    /**
     * initPeriods must run first, because loadExecutionDate matches the stored date against the
     * slot lists.
     */
    init {
        initPeriods()
        loadExecutionDate()
    }
}
