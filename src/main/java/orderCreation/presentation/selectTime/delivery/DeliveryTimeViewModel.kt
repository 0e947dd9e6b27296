/*
 * Builds the delivery slots for today and tomorrow, exposes them through uiState, and writes the
 * chosen slot's start into the in-memory cart. On creation it fills both period lists before it
 * looks up the date already stored in the cart, because that lookup searches those lists. The
 * screen switches days with setToday, picks a slot with setExecutionDateTime and leaves with
 * navigateBack.
 */
package orderCreation.presentation.selectTime.delivery

import android.util.Log
import androidx.lifecycle.viewModelScope
import domain.basic.repositories.CartHolderInMemory
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import orderCreation.presentation.selectTime.delivery.exceptions.SelectTimeDeliveryOperationsHolder
import orderCreation.presentation.selectTime.delivery.navDestinations.SelectTimeDeliveryNavDestinations
import orderCreation.presentation.selectTime.receiving.TimeItem
import org.joda.time.DateTime
import utils.errors.IErrorHandler
import viewmodels.BaseViewModelWithNavigation

class DeliveryTimeViewModel @Inject constructor(
    private val cartHolderInMemory: CartHolderInMemory,
    errorHandler: IErrorHandler,
) : BaseViewModelWithNavigation<SelectTimeDeliveryOperationsHolder, SelectTimeDeliveryNavDestinations>(
    viewModelTag = viewModelTag,
    errorHandler = errorHandler,
    operationStatesHolder = SelectTimeDeliveryOperationsHolder(),
    navigationDestinations = SelectTimeDeliveryNavDestinations.Default
) {

    companion object {
        private val viewModelTag = DeliveryTimeViewModel::class.java.toString()
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        initPeriods()
        loadExecutionDate()
    }

    fun navigateBack() {
        navigateTo(SelectTimeDeliveryNavDestinations.PopBackStack)
    }

    fun setToday(value: Boolean) {
        _uiState.update { it.copy(isToday = value) }
    }


    /**
     * Passing null clears both the selection and the cart's execution date.
     */
    fun setExecutionDateTime(period: TimeItem?) {
        Log.d(viewModelTag, "set execution date: $period")
        _uiState.update { it.copy(selectedPeriod = period) }
        cartHolderInMemory.setExecutionDate(period?.start)
    }

    private fun initPeriods() {
        // This is midnight of the current day, and both days' slots are counted from 10:00 on it.
        val today = DateTime.now().withMillisOfDay(0)
        val startToday = today.withHourOfDay(10)
        val endToday = today.withHourOfDay(23)


        val periodsToday = mutableListOf<TimeItem>()
        var currentTime = TimeItem(0, startToday)
        // The item is appended before its successor's end is checked, so the 10:00 slot is always
        // included and no added slot is followed by one ending after 23:00.
        do {
            periodsToday += currentTime
            currentTime = currentTime.getNext(minutes = 15)
        } while (currentTime.end <= endToday)

        val tomorrow = today.plusDays(1)
        val startTomorrow = tomorrow.withHourOfDay(10)
        val endTomorrow = tomorrow.withHourOfDay(23)

        val periodsTomorrow = mutableListOf<TimeItem>()

        currentTime = TimeItem(100, startTomorrow)
        do {
            periodsTomorrow += currentTime
            currentTime = currentTime.getNext(minutes = 15)
        } while (currentTime.end <= endTomorrow)


        _uiState.update {
            it.copy(
                periodsToday = periodsToday.filter {
                    // Only today's slots that start more than one hour from now remain. At 14:20,
                    // a 15:30 slot stays and a 15:15 slot is dropped, and late in the evening the
                    // list can be empty.
                    it.start > DateTime.now().plusHours(1)
                },
                periodsTomorrow = periodsTomorrow
            )
        }
    }

    private fun loadExecutionDate() = viewModelScope.launch {
        // If the cart has no date, the default selection stays.
        cartHolderInMemory.getCart().value.executionDate?.let { executionDate ->
            _uiState.update {
                val selectedPeriod = (it.periodsToday + it.periodsTomorrow).find {
                    it.start == executionDate
                }
                Log.d(viewModelTag, "execution date loaded: $selectedPeriod")
                // isToday is false only when the matched slot falls on tomorrow's day of month, so
                // no match keeps it true.
                it.copy(
                    isToday = selectedPeriod?.start?.dayOfMonth() != DateTime.now().plusDays(1).dayOfMonth(),
                    selectedPeriod = selectedPeriod
                )
            }
            // A stored date that matches no offered slot, such as one now less than an hour away,
            // is removed from the cart.
            if (_uiState.value.selectedPeriod == null) cartHolderInMemory.setExecutionDate(null)
        }
    }
}
