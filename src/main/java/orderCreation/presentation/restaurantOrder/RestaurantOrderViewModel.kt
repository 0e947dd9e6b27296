/*
 * Drives the restaurant pickup order screen by merging the shared selected-delivery flow and the
 * in-memory cart into one UiStateRestaurant flow, and by turning a pay click into order
 * validation, order creation and navigation. Both observers start in init and keep rewriting their
 * own fields of the UI state for the life of the view model. A pay click validates first, then
 * launches order creation as a separate coroutine. Each outcome is stored in the base class's
 * operation holder, with a restart reference for retry. After a failed creation, the code looks
 * the cart's order up by id before giving up.
 */
package orderCreation.presentation.restaurantOrder

import androidx.lifecycle.viewModelScope

import common.domain.entity.Entity
import common.domain.responseStatuses.ResponseCodeStatus

import domain.basic.interactors.CartAndOrderInteractor
import domain.basic.interactors.DeliveryInteractor
import domain.basic.interactors.OrdersInteractor
import domain.basic.models.delivery.ActivityTypeEntity
import domain.basic.models.delivery.SelectedDeliveryTypeEntity
import domain.basic.models.types.PaymentInfoEntity
import domain.basic.models.types.paymentTypeEntity
import domain.basic.models.types.orders.OrderTypeEntity
import domain.basic.referenceComporator.ReferenceComparator
import domain.basic.repositories.CartHolderInMemory
import domain.basic.repositories.SelectedDeliveryRepository

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

import orderCreation.presentation.restaurantOrder.exceptions.RestaurantOrderOperationParams
import orderCreation.presentation.restaurantOrder.exceptions.RestaurantOrderOperationsHolder
import orderCreation.presentation.restaurantOrder.navDestinations.RestaurantOrderNavDestinations

import orderCreation.presentation.selectTime.receiving.TimeItem

import org.joda.time.DateTime

import utils.errors.IErrorHandler

import viewmodels.BaseViewModelWithNavigation
import viewmodels.OperationState
import viewmodels.asExceptionState
import viewmodels.setExceptionState
import viewmodels.update as updateRequestErrorState

/**
 * Gets its data sources by injection and passes the tag, error handler, a fresh operation holder
 * and the default destination to the base class that owns navigation and screenOperationHolder.
 */
class RestaurantOrderViewModel @Inject constructor(
    private val deliveryInteractor: DeliveryInteractor,
    private val cartAndOrderInteractor: CartAndOrderInteractor,
    private val ordersInteractor: OrdersInteractor,
    private val cartHolderInMemory: CartHolderInMemory,
    private val referenceComparator: ReferenceComparator,
    private val selectedDeliveryRepository: SelectedDeliveryRepository,
    errorHandler: IErrorHandler,
) : BaseViewModelWithNavigation<RestaurantOrderOperationsHolder, RestaurantOrderNavDestinations>(
        viewModelTag = viewModelTag,
        errorHandler = errorHandler,
        operationStatesHolder = RestaurantOrderOperationsHolder(),
        navigationDestinations = RestaurantOrderNavDestinations.Default,
    ) {


    /**
     * The only writable copy of the screen state; every field is changed through update, so the
     * delivery observer, the cart observer and the order flow can each rewrite their own fields
     * without overwriting the others.
     */
    private val _uiState: MutableStateFlow<UiStateRestaurant> = MutableStateFlow(UiStateRestaurant())

    val uiState: StateFlow<UiStateRestaurant> = _uiState.asStateFlow()

    /**
     * Both collectors are launched before the shared repository is switched to the restaurant
     * type, and that switch runs on every creation of this view model.
     */
    init {
        observeDelivery()
        observeCart()
        selectedDeliveryRepository.toggleSelectedDeliveryType(OrderTypeEntity.Restaurant)
    }

    fun navigateBack() = navigateTo(RestaurantOrderNavDestinations.NavigateBack)

    private fun navigateToTracking(orderId: String) = navigateTo(RestaurantOrderNavDestinations.NavigateToRouteFinallyOrderTracking(orderId))

    private fun navigateToOnlinePayment(orderId: String, redirectToBankUrl: String) =
        navigateTo(RestaurantOrderNavDestinations.NavigateToRouteFinallyOnlinePayment(orderId, redirectToBankUrl))

    fun navigateSelectReceivingTime() = navigateTo(RestaurantOrderNavDestinations.NavigateToSelectReceivingTime)

    fun navigateMapRestaurant() = navigateTo(RestaurantOrderNavDestinations.NavigateToRouteMapRestaurants)

    /**
     * The rest type lives only in the UI state and is not sent to the cart or the interactors.
     */
    fun selectRestType(restType: RestType) {
        _uiState.update { it.copy(restType = restType) }
    }

    /**
     * The payment is written to the cart holder, not to the UI state; the new paymentTypeEntity
     * reaches the screen through observeCart.
     */
    fun selectPayment(paymentInfoEntity: PaymentInfoEntity) {
        cartHolderInMemory.setPayment(paymentInfoEntity)
    }

    /**
     * Validates the order first, and only creates it if validation succeeds. Both loading flags go
     * up together. On a validation error only isOrderCreated is lowered here, and isCalculating is
     * lowered by the completion handler.
     */
    fun onPayClick() {
        _uiState.update { it.copy(isCalculating = true, isOrderCreated = true) }
        viewModelScope
            .launch {
                when (val response = cartAndOrderInteractor.validateOrder()) {
                    is Entity.Success -> {
                        // paymentAndSaveOrder only launches a coroutine, so Succeed is recorded
                        // here as soon as creation starts, before its result is known.
                        paymentAndSaveOrder()
                        screenOperationHolder.update {
                            it.copy(onPayClickErrorState = it.onPayClickErrorState.setExceptionState(OperationState.Succeed))
                        }
                    }

                    is Entity.Error -> {
                        // The restart params hold a reference to onPayClick, so a retry repeats
                        // the validation before any creation.
                        _uiState.update { it.copy(isOrderCreated = false) }
                        screenOperationHolder.update {
                            it.copy(
                                onPayClickErrorState =
                                    it.onPayClickErrorState.updateRequestErrorState(
                                        operationState = response.asExceptionState(),
                                        restartOperationParams =
                                            RestaurantOrderOperationParams.OnPayClickOperationParams(
                                                onPayClicked = ::onPayClick,
                                            ),
                                    ),
                            )
                        }
                    }
                }
            }.invokeOnCompletion {
                // Runs when the validation coroutine ends for any reason, including cancellation.
                _uiState.update { it.copy(isCalculating = false) }
            }
    }

    private fun paymentAndSaveOrder() {
        createOrder()
    }

    private fun createOrder() {
        // The cart's order id is read once, before the request. Tracking and the recovery lookup
        // use this id, while online payment uses the id returned by the server.
        val cartOrderId = cartHolderInMemory.getCart().value.orderId
        viewModelScope
            .launch {
                // isCalculating is set again here because onPayClick clears it when its own coroutine
                // completes, and the order request may still be running then.
                _uiState.update { it.copy(isCalculating = true) }
                val response = cartAndOrderInteractor.createOrder()
                when (response) {
                    is Entity.Success -> {
                        // Choosing the target: a null redirect URL or one that matches the site
                        // URL leads to tracking with the cart id; any other URL opens online
                        // payment with that URL and the response id.
                        response.data.redirectToBankUrl?.let {
                            if (referenceComparator.isMatchesWithSiteURL(it)) {
                                navigateToTracking(cartOrderId)
                            } else {
                                navigateToOnlinePayment(
                                    orderId = response.data.id,
                                    redirectToBankUrl = it,
                                )
                            }
                        } ?: run {
                            navigateToTracking(cartOrderId)
                        }
                        screenOperationHolder.update { it ->
                            it.copy(createOrderErrorState = it.createOrderErrorState.setExceptionState(OperationState.Succeed))
                        }
                        // Leaving here skips the recovery lookup and the reset below, so after a
                        // successful creation isOrderCreated stays true.
                        return@launch
                    }
                    is Entity.Error -> {
                        // The retry reference points at createOrder, so a restart repeats only the
                        // creation request and skips validation.
                        screenOperationHolder.update {
                            it.copy(
                                createOrderErrorState =
                                    it.createOrderErrorState.updateRequestErrorState(
                                        operationState = response.asExceptionState(),
                                        restartOperationParams =
                                            RestaurantOrderOperationParams.CreateOrderOperationParams(
                                                createOrder = ::createOrder,
                                            ),
                                    ),
                            )
                        }
                    }
                }

                // After a failed order creation, check whether the order was registered anyway
                when (val response = ordersInteractor.getOrderDetailsById(orderId = cartOrderId)) {
                    is Entity.Success -> {
                        // The order exists on the server, so the cart is emptied before tracking
                        // opens.
                        cartHolderInMemory.clearCartItemsAndDetails()
                        navigateToTracking(cartOrderId)
                    }
                    is Entity.Error.ServerException ->
                        when (response.responseCodeStatus) {
                            // Only a server error with this status triggers a cart recalculation;
                            // every other error from the lookup is ignored.
                            ResponseCodeStatus.IS_SUCCESSFUL_FALSE_EXCEPTION -> cartHolderInMemory.calculateCartForFlow()
                            else -> {}
                        }
                    else -> {}
                }
                // This line is reached only after a failed creation, whatever the lookup returned.
                _uiState.update { it.copy(isOrderCreated = false) }
            }.invokeOnCompletion {
                _uiState.update { it.copy(isCalculating = false) }
            }
    }

    private fun observeDelivery() =
        viewModelScope.launch {
            // collectLatest cancels the handling of an older selection when a newer one arrives,
            // so the UI shows the latest selected restaurant.
            selectedDeliveryRepository.getSelectedClientAddressFlow().collectLatest { selectedDeliveryType ->
                if (selectedDeliveryType is SelectedDeliveryTypeEntity.SelectedRestaurantType) {
                    showSelectedRestaurant(selectedDeliveryType)
                } else {
                    clearSelectedRestaurant()
                }
            }
        }

    private fun showSelectedRestaurant(selectedDeliveryTypeEntity: SelectedDeliveryTypeEntity.SelectedRestaurantType) {
        // A restaurant selection with no trade object is shown as no selection.
        val address = selectedDeliveryTypeEntity.tradeObjectEntity ?: run { clearSelectedRestaurant(); return }
        // The working time is fetched for the pickup activity type. If that fetch fails, the
        // address is cleared as well, so the screen never shows an address without its working
        // time.
        when (val workingTimeResponse = deliveryInteractor.getRestaurantWorkingTime(ActivityTypeEntity.Pickup)) {
            is Entity.Success -> {
                _uiState.update {
                    it.copy(
                        orderText = address.address,
                        restaurantWorkingTime = workingTimeResponse.data,
                    )
                }
            }
            is Entity.Error -> clearSelectedRestaurant()
        }
    }

    private fun clearSelectedRestaurant() {
        // Resets only the two restaurant fields; the cart-derived fields are kept.
        _uiState.update { it.copy(orderText = null, restaurantWorkingTime = null) }
    }

    private fun observeCart() =
        viewModelScope
            .launch {
                // Each cart emission recomputes all cart-derived fields of the UI state at once.
                // For example, a cart with no execution date gives timeText null and isToday true.
                // Three items of which two have isInCart set give productsNumber 2.
                cartHolderInMemory.getCart().collectLatest { cart ->
                    _uiState.update {
                        it.copy(
                            timeText =
                                cart.executionDate?.let {
                                    // The text is built from a TimeItem with index 0 and the
                                    // execution date as its start.
                                    TimeItem(
                                        index = 0,
                                        start = it,
                                    ).toString()
                                },
                            isToday = cart.executionDate == null || (cart.executionDate?.toLocalDate() == DateTime.now().toLocalDate()),
                            productsNumber = cart.items.filter { it.isInCart }.size,
                            totalPriceEntity = cart.priceBeforeDiscountsAndBonusActions,
                            discount = cart.discount,
                            priceEntityAfterDiscount = cart.priceEntityAfterDiscountBonusActions,
                            paymentTypeEntity = cart.paymentInfoEntity.paymentTypeEntity,
                        )
                    }
                }
            }

    companion object {
        /**
         * Kept in the companion object so it exists before the base class constructor receives it.
         * Class.toString gives "class " followed by the fully qualified class name.
         */
        private val viewModelTag = RestaurantOrderViewModel::class.java.toString()
    }
}
