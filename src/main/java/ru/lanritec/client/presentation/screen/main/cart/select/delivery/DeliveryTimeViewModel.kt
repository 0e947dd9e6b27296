/*
 * Builds delivery time slots for today and tomorrow and keeps the chosen slot in step with the
 * cart order. On creation it fills both slot lists, then restores any execution date already
 * stored in the cart. The screen reads uiState, switches days with setToday and picks a slot with
 * setExecutionDateTime, which writes the slot start to the interactor.
 */
package ru.lanritec.client.presentation.screen.main.cart.select.delivery

import android.util.Log

import androidx.lifecycle.viewModelScope

import common.router.old.NavigationState
import common.router.old.RouteNavigator

import domain.basic.interactors.CartOrderInteractor

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.joda.time.DateTime

import ru.lanritec.client.presentation.screen.main.cart.select.receiving.TimeItem

import utils.errors.IErrorHandler

import viewmodels.BaseViewModel
import viewmodels.OperationState

/**
 * Navigation calls such as popBackStack are delegated to routeNavigator.
 */
class DeliveryTimeViewModel @Inject constructor(
    private val cartOrderInteractor: CartOrderInteractor,

    /*Utils*/
    private val routeNavigator: RouteNavigator,
    errorHandler: IErrorHandler
) : BaseViewModel(errorHandler, viewModelTag),
    RouteNavigator by routeNavigator {

    companion object {
        private val viewModelTag = DeliveryTimeViewModel::class.java.toString()
    }

    override fun retryOperation() {
        // no operation
    }

    /**
     * today selects which slot list is shown, and executionTime is the chosen slot or null; this
     * class never sets recall.
     */
    data class UiState(
        val today: Boolean = true,
        val executionTime: TimeItem? = null,
        val periodsToday: List<TimeItem> = emptyList(),
        val periodsTomorrow: List<TimeItem> = emptyList(),
        val recall: Boolean? = null
    )

    /*State*/
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _operationStates =
        MutableStateFlow<OperationState>(OperationState.FirstLaunch)
    override val operationStates: StateFlow<OperationState> =
        _operationStates.asStateFlow()

    /**
     * initPeriods must run first, because loadExecutionDate searches the lists it fills.
     */
    init {
        initPeriods()
        loadExecutionDate()
    }

    fun navigateBack() {
        popBackStack()
    }

    fun setToday(value: Boolean) {
        _uiState.update {
            it.copy(today = value)
        }
    }

    /**
     * Null clears the choice in both the UI state and the interactor.
     */
    fun setExecutionDateTime(period: TimeItem?) {
        Log.d(viewModelTag, "set execution date: $period")
        _uiState.update {
            it.copy(executionTime = period)
        }
        cartOrderInteractor.setExecutionDate(period?.start)
    }

    /**
     * Slots start at 10:00 and advance by getNext(15); a slot is kept while its end is at or
     * before 23:00 of that day.
     */
    private fun initPeriods() {
        val date = DateTime.now().withMillisOfDay(0)
        val openStartPrev = date
            .withHourOfDay(10)
        val endTime = date
            .withHourOfDay(23)

        val periodsToday = mutableListOf<TimeItem>()

        var currentItem = TimeItem(
            id = 0,
            start = openStartPrev
        )

        while (currentItem.end.isBefore(endTime) || currentItem.end.isEqual(endTime)) {
            periodsToday.add(currentItem)
            currentItem = currentItem.getNext(15)
        }

        val tomorrowDate = date.plusDays(1)
        val openStartNext = tomorrowDate
            .withHourOfDay(10)
        val endTimeTomorrow = tomorrowDate
            .withHourOfDay(23)

        val periodsTomorrow = mutableListOf<TimeItem>()

        // Tomorrow's ids start at 100, while today's start at 0.
        var currentItemTomorrow = TimeItem(
            id = 100,
            start = openStartNext
        )

        while (currentItemTomorrow.end.isBefore(endTimeTomorrow) || currentItemTomorrow.end.isEqual(
                endTimeTomorrow
            )
        ) {
            periodsTomorrow.add(currentItemTomorrow)
            currentItemTomorrow = currentItemTomorrow.getNext(15)
        }

        // Only today's list is filtered to slots starting more than an hour from now, so at 14:20
        // the first kept slot starts after 15:20.
        _uiState.update {
            it.copy(
                periodsToday = periodsToday.filter {
                    it.start.isAfter(DateTime.now().plusHours(1))
                },
                periodsTomorrow = periodsTomorrow
            )
        }
    }

    /**
     * Matches the cart's stored execution date against slot starts in both lists.
     */
    private fun loadExecutionDate(): Job = viewModelScope.launch {
        val executionDate = cartOrderInteractor
            .cart.value
            .executionDate
        executionDate?.let {
            _uiState.update {
                val periods = it.periodsToday + it.periodsTomorrow
                val period = periods.find {
                    it.start == executionDate
                }

                Log.d(viewModelTag, "execution date loaded: $period")

                val day = period?.start?.dayOfMonth()

                // today becomes false only when the matched slot falls on tomorrow's day of month;
                // with no match the day is null and today stays true.
                it.copy(
                    today = day != DateTime.now().plusDays(1).dayOfMonth(),
                    executionTime = period
                )
            }
            // A stored date that matches no current slot, such as one now under an hour away, is
            // cleared from the cart.
            if (_uiState.value.executionTime == null) {
                cartOrderInteractor.setExecutionDate(null)
            }
        }
    }

}
