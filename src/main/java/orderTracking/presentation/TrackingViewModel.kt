/*
 * Shows the live status of one order and polls the backend for it on a fixed interval. The order
 * id and two flags come from the saved navigation arguments. startChecking runs a loop that calls
 * updateActiveOrdersState every interval, and stopChecking cancels that loop. Each successful
 * response is mapped into TrackingUiState, and each failure is recorded in the inherited operation
 * holder together with a retry callback. The navigation helpers read the current state and the
 * flags to pick the destination.
 */
package orderTracking.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import domain.basic.interactors.OrdersInteractor
import domain.basic.models.immutableObjects.formatDate
import domain.basic.models.immutableObjects.formatDateAndTime
import domain.basic.models.types.orders.FixedOrderStateEntity
import domain.basic.models.types.orders.OrderTypeEntity
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.getOrDefault
import navigation.getOrThrow
import orderTracking.presentation.exceptions.TrackingOperationParams
import orderTracking.presentation.exceptions.TrackingOperationsHolder
import orderTracking.presentation.model.OrderInfo
import orderTracking.presentation.model.TopBarColor
import orderTracking.presentation.model.TrackingUiEvent
import orderTracking.presentation.model.TrackingUiState
import orderTracking.presentation.utils.getStateString
import ru.lanritec.features.orderTracking.presentation.R
import utils.errors.IErrorHandler
import utils.resourceManager.ResourceManager
import utils.time.date.formatTime
import viewmodels.BaseViewModelWithNavigation
import viewmodels.failed
import viewmodels.succeed

class TrackingViewModel @Inject constructor(
    private val ordersInteractor: OrdersInteractor,
    private val resourceManager: ResourceManager,
    savedStateHandle: SavedStateHandle,
    errorHandler: IErrorHandler
) : BaseViewModelWithNavigation<TrackingOperationsHolder, TrackingNavDestinations>(
    viewModelTag = viewModelTag,
    errorHandler = errorHandler,
    operationStatesHolder = TrackingOperationsHolder(),
    navigationDestinations = TrackingNavDestinations.Default
) {
    companion object {
        /**
         * The class name string that is passed to the base class as its tag.
         */
        private val viewModelTag = TrackingViewModel::class.java.toString()
        /**
         * The polling interval: 40000 ms, so the order is re-fetched about every 40 seconds while
         * checking is active.
         */
        const val ACTIVE_ORDERS_LOADING_TIMEOUT_MS = 40000L
    }

    /**
     * This argument is required, so creating the view model without it throws; the optional flags
     * below default to false.
     */
    val orderId = savedStateHandle.getOrThrow<String>("orderId")
    private val isFromHistory = savedStateHandle.getOrDefault("isFromHistory", false)
    private val isAfterPayment = savedStateHandle.getOrDefault("isAfterPayment", false)

    /**
     * Holds the running poll loop, or null when none runs. A non-null value stops startChecking
     * from starting a second loop.
     */
    private var reloadActiveOrdersJob: Job? = null

    private val _trackingUiState = MutableStateFlow(TrackingUiState())
    val trackingUiState: StateFlow<TrackingUiState> = _trackingUiState.asStateFlow()

    /**
     * This is a SharedFlow with no replay, so an event emitted while nothing is collecting is
     * dropped.
     */
    private val _uiEvent = MutableSharedFlow<TrackingUiEvent>()
    val uiEvent: SharedFlow<TrackingUiEvent> = _uiEvent.asSharedFlow()

    fun isSimilarWithSiteUrl(url: String?): Boolean {
        // A null url is turned into an empty string before the interactor checks it.
        return ordersInteractor.isSiteReference(url.orEmpty())
    }

    fun clearUiEvent() {
        viewModelScope.launch {
            // Overwrites the last event with Default so that a collector does not act on it again.
            _uiEvent.emit(TrackingUiEvent.Default)
        }
    }

    fun updateUiEvent(uiEvent: TrackingUiEvent) {
        viewModelScope.launch {
            _uiEvent.emit(uiEvent)
        }
    }

    /**
     * The poll job is launched as a child of this coroutine, so the returned Job stays active
     * until the loop is cancelled.
     */
    fun startChecking(): Job = viewModelScope.launch {
        if (reloadActiveOrdersJob == null) {
            // Polls the order state until stopChecking() cancels the job
            reloadActiveOrdersJob = launch {
                while (true) {
                    // updateActiveOrdersState only launches its own coroutine and returns at once.
                    // The delay therefore counts from the start of each request, not from its
                    // reply.
                    updateActiveOrdersState()
                    delay(ACTIVE_ORDERS_LOADING_TIMEOUT_MS)
                }
            }
        }
    }

    fun stopChecking(): Job = viewModelScope.launch {
        reloadActiveOrdersJob?.cancel()
        // Clearing the field after cancelling lets a later startChecking start a new loop.
        reloadActiveOrdersJob = null
    }

    fun navigateToPaymentScreen() {
        val screenState = trackingUiState.value
        // Does nothing while the last response carried no payment url.
        screenState.paymentUrl?.let {
            navigateTo(
                TrackingNavDestinations.OnlinePaymentScreenDestination(
                    orderId = orderId,
                    paymentUrl = it
                )
            )
        }
    }

    fun navigateBack() {
        viewModelScope.launch {
            val screenState = trackingUiState.value
            when {
                // Opened from history: the previous screen is popped. In every other case,
                // including after payment, the user goes to the menu screen.
                isFromHistory -> {
                    navigateTo(TrackingNavDestinations.PopBackStack)
                }
                isAfterPayment -> {
                    navigateTo(TrackingNavDestinations.MenuScreenDestination)
                }
                else -> navigateTo(TrackingNavDestinations.MenuScreenDestination)
            }
        }
    }

    fun updateRatingSetStatus(isSucceed: Boolean) {
        // A failed rating leaves the state as it is. A success hides the feedback option locally
        // until the next poll replaces orderState with the server value.
        if (isSucceed) {
            _trackingUiState.update { current ->
                current.copy(
                    orderState = FixedOrderStateEntity.CompletedFeedbackNotAvailable
                )
            }
        }
    }

    fun updateActiveOrdersState() {
        viewModelScope.launch {
            when (val orderByIdState = ordersInteractor.getOrderStateById(orderId, isAfterPayment)) {
                is Entity.Error -> {
                    // On failure the UI state is left as it is, so isLoading keeps its previous
                    // value. The restart parameter points back to this method so the error screen
                    // can retry the same request.
                    screenOperationHolder.update { current ->
                        current.copy(
                            trackingErrorState = current.trackingErrorState.failed(
                                result = orderByIdState,
                                restartOperationParam = TrackingOperationParams.UpdateTrackingScreenOperationParams(updateTracking = ::updateActiveOrdersState)
                            )
                        )
                    }
                }
                is Entity.Success -> {
                    val orderState = orderByIdState.data

                    // A successful load clears any error recorded by an earlier failed poll.
                    screenOperationHolder.update { current ->
                        current.copy(
                            trackingErrorState = current.trackingErrorState.succeed()
                        )
                    }

                    val isCompleted = isCompleted(orderState.stateV2)
                    val isCanceled = isCanceled(orderState.stateV2)
                    val isShowCompletedState = isCompleted || isCanceled
                    // Example: a Canceled order gives isShowCompletedState true, so the date is
                    // shown with its time, orderTime is null and the top bar is gray. An active
                    // order that is not waiting for a bank payment shows only the date, plus the
                    // time if one is present.
                    val isShowTimeOfReceiving = !isShowCompletedState && !orderState.isWaitingPaymentFromBank

                    _trackingUiState.update { current ->
                        current.copy(
                            isLoading = false,
                            orderState = orderState.stateV2,
                            topBarColor = createHeadColorState(orderState.stateV2),
                            orderInfo = OrderInfo(
                                orderNumber = "# ${orderState.orderNumber}",
                                orderType = when (orderState.orderType) {
                                    OrderTypeEntity.Delivery -> {
                                        resourceManager.getString(R.string.order_tracking_delivery_address)
                                    }
                                    OrderTypeEntity.Restaurant -> {
                                        resourceManager.getString(R.string.order_tracking_pickup_address)
                                    }
                                },
                                orderDate = if (isShowCompletedState) {
                                    orderState.receiptDate.formatDateAndTime()
                                } else {
                                    orderState.receiptDate.formatDate()
                                },
                                orderTime = if (isShowTimeOfReceiving) orderState.time?.formatTime() else null,
                                address = orderState.finalAddress,
                                totalSum = orderState.totalPrice.toString(),
                                paymentType = orderState.paymentType?.let {
                                    resourceManager.getString(it.getStateString())
                                } ?: "",
                                orders = orderState.items
                            ),
                            paymentUrl = orderState.paymentUrl,
                            showBackButton = !orderState.isWaitingPaymentFromBank,
                        )
                    }
                }
            }
        }
    }

    /**
     * Groups the three completed states. Both the date format and the header color depend on this
     * check.
     */
    private fun isCompleted(state: FixedOrderStateEntity): Boolean {
        return state is FixedOrderStateEntity.CompletedFeedbackAvailable ||
            state is FixedOrderStateEntity.CompletedFeedbackNotAvailable ||
            state is FixedOrderStateEntity.CompletedFeedbackExpired
    }

    /**
     * Groups the three canceled states, whoever cancelled the order.
     */
    private fun isCanceled(state: FixedOrderStateEntity): Boolean {
        return state is FixedOrderStateEntity.Canceled ||
            state is FixedOrderStateEntity.CanceledFromBank ||
            state is FixedOrderStateEntity.CanceledFromCallCenter
    }

    private fun createHeadColorState(state: FixedOrderStateEntity): TopBarColor {
        // The completed check runs before the canceled check, so a state matching both would get
        // WHITE. Any state that matches neither, meaning the order is still in progress, gets
        // YELLOW.
        return when {
            isCompleted(state) -> TopBarColor.WHITE
            isCanceled(state) -> TopBarColor.GRAY
            else -> TopBarColor.YELLOW
        }
    }
}
