/*
 * Builds today's and tomorrow's delivery time slots and keeps the chosen slot in sync with
 * CartOrderInteractor. On creation it first fills both slot lists, then reads the cart's stored
 * execution date and reselects the matching slot. The screen observes uiState and calls setToday
 * and setExecutionDateTime, which write back into the same state flow.
 */
package ru.lanritec.client.presentation.screen.main.cart.select.receiving

import android.util.Log

import androidx.lifecycle.viewModelScope

import common.router.old.NavigationState
import common.router.old.RouteNavigator

import domain.basic.interactors.CartOrderInteractor

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.joda.time.DateTime

import ru.lanritec.client.presentation.screen.main.cart.select.delivery.UiState

import utils.errors.IErrorHandler

import viewmodels.BaseViewModel
import viewmodels.OperationState

class ReceiveTimeViewModel @Inject constructor(
    private val cartOrderInteractor: CartOrderInteractor,
    private val routeNavigator: RouteNavigator,
    private val errorHandler: IErrorHandler
) : BaseViewModel(errorHandler, tag), RouteNavigator by routeNavigator {

    companion object {
        private val tag = ReceiveTimeViewModel::class.java.toString()
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    private val _operationStates = MutableStateFlow<OperationState>(OperationState.FirstLaunch)
    override val operationStates = _operationStates.asStateFlow()

    /**
     * Order matters: loadExecutionDate searches the period lists, so initPeriods must fill them
     * first, or the stored date would match nothing.
     */
    init {
        initPeriods()
        loadExecutionDate()
    }

    override fun retryOperation() {
        TODO("Not yet implemented")
    }

    fun navigateBack() = popBackStack()

    fun setToday(value: Boolean) {
        _uiState.update {
            it.copy(isToday = value)
        }
    }

    /**
     * Passing null clears the selection both here and in the interactor, because only
     * period?.start is forwarded.
     */
    fun setExecutionDateTime(period: TimeItem?) {
        Log.d(viewModelTag, "set execution date: $period")
        _uiState.update { it.copy(selectedPeriod = period) }
        cartOrderInteractor.setExecutionDate(period?.start)
    }

    private fun initPeriods() {
        // Midnight of the current day, so the withHourOfDay calls below give exact 10:00 and 23:00
        // bounds.
        val now = DateTime.now().withMillisOfDay(0)
        val todayStartWorkTime = now.withHourOfDay(10)
        val todayEndWorkTime = now.withHourOfDay(23)

        val todayItems = ArrayList<TimeItem>().apply {
            var start = TimeItem(0, todayStartWorkTime)
            // The do-while always adds the first 10:00 slot, then keeps each following slot only
            // while its end is not past 23:00.
            do {
                add(start)
                start = start.getNext(15)
            } while (start.end <= todayEndWorkTime)
        }

        val tomorrowStartWorkTime = now.plusDays(1).withHourOfDay(10)
        val tomorrowEndWorkTime = now.plusDays(1).withHourOfDay(23)

        val tomorrowItems = ArrayList<TimeItem>().apply {
            var start = TimeItem(100, tomorrowStartWorkTime)
            do {
                add(start)
                start = start.getNext(15)
            } while (start.end <= tomorrowEndWorkTime)
        }

        _uiState.update {
            it.copy(
                periodsToday = todayItems
                        .filter { item -> item.start > DateTime.now().plusHours(1) },

                periodsTomorrow = tomorrowItems
            )
        }
    }

    private fun loadExecutionDate() = viewModelScope.launch {
        // Reads the current cart snapshot once; later cart changes are not picked up here.
        val cart = cartOrderInteractor.cart.value

        cart.executionDate?.let { date ->
            _uiState.update { state ->
                val time = (state.periodsToday + state.periodsTomorrow)
                    .firstOrNull { item -> item.start == date }

                Log.d(viewModelTag, "execution date loaded: $time")

                state.copy(
                    selectedPeriod = time,
                    isToday = time?.start?.dayOfMonth() != DateTime.now().plusDays(1).dayOfMonth()
                )
            }
        }
    }
}
