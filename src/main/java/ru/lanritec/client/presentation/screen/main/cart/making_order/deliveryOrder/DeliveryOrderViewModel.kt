/*
 * Runs the delivery checkout screen. It merges the calculated cart, the chosen payment type and
 * the chosen delivery address into one UiStateDelivery flow, and turns user actions into
 * interactor calls. Init starts three collectors on viewModelScope, sets the selected delivery
 * type to Delivery and checks whether online payment is available. The success or failure of each
 * operation is recorded in the operations holder taken from ImprovedBaseViewModel, and each
 * failure stores a callback that reruns the same method. Paying runs validateOrder first, then
 * createOrder, which clears the cart and moves on to tracking or to online payment.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.deliveryOrder

import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import common.domain.responseStatuses.ResponseCodeStatus
import common.router.old.RouteNavigator
import domain.basic.interactors.AcquiringInteractor
import domain.basic.interactors.AddressesInteractor
import domain.basic.interactors.CartOrderInteractor
import domain.basic.interactors.OrdersInteractor
import domain.basic.models.cart.CalculateResult
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.PaymentInfoEntity
import domain.basic.models.types.orders.OrderTypeEntity
import domain.basic.repositories.SelectedDeliveryRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import main.router.MainEntry
import onlinePayment.router.OnlinePaymentEntry
import orderTracking.router.OrderTrackingEntry
import org.joda.time.DateTime
import ru.lanritec.client.presentation.screen.main.cart.making_order.deliveryOrder.exceptions.DeliveryOrderOperationsHolder
import ru.lanritec.client.presentation.screen.main.cart.making_order.deliveryOrder.exceptions.DeliveryOrderRestartOperationParams
import ru.lanritec.client.presentation.screen.main.cart.select.delivery.SelectDeliveryTimeRoute
import ru.lanritec.client.presentation.screen.main.cart.select.receiving.TimeItem
import utils.errors.IErrorHandler
import viewmodels.ImprovedBaseViewModel
import viewmodels.failed
import viewmodels.isFailed
import viewmodels.isFirstLaunch
import viewmodels.isSuccessful
import viewmodels.asExceptionState
import viewmodels.succeed
import viewmodels.update
import kotlinx.coroutines.flow.update

/**
 * Navigation calls such as popToRoute and navigateToRoute are delegated to the injected
 * routeNavigator.
 */
class DeliveryOrderViewModel @Inject constructor(
    private val addressesInteractor: AddressesInteractor,
    private val acquiringInteractor: AcquiringInteractor,
    private val cartOrderInteractor: CartOrderInteractor,
    private val selectedDeliveryRepository: SelectedDeliveryRepository,
    private val ordersInteractor: OrdersInteractor,
    private val routeNavigator: RouteNavigator,
    private val errorHandler: IErrorHandler,
) : ImprovedBaseViewModel<DeliveryOrderOperationsHolder>(
    errorHandler = errorHandler,
    viewModelTag = viewModelTag,
    initialOperationsHolder = DeliveryOrderOperationsHolder(),
), RouteNavigator by routeNavigator {

    /**
     * Only this class writes the state; the screen gets the read-only uiState view.
     */
    private val _uiStateDelivery = MutableStateFlow(UiStateDelivery())
    val uiState = _uiStateDelivery.asStateFlow()

    companion object {
        // The tag is in the companion object so it can be passed to the superclass constructor
        // before any instance field exists.
        private val viewModelTag = DeliveryOrderViewModel::class.java.toString()
    }

    /**
     * The collectors started here run until viewModelScope is cancelled, so each is launched only
     * once, from init.
     */
    init {
        observeCart()
        selectedDeliveryRepository.toggleSelectedDeliveryType(OrderTypeEntity.Delivery)
        observeSelectedPaymentType()
        setupStartedAddress()
        checkIsOnlinePaymentAvailable()
    }

    /**
     * isLoading is cleared in invokeOnCompletion, which runs on success, on error and on
     * cancellation. On success only the load state is marked succeeded and the result data is not
     * read here. On error only a message is shown: the state is not marked failed and no retry
     * callback is stored.
     */
    fun loadClientAddresses() {
        _uiStateDelivery.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            when (val result = addressesInteractor.loadClientAddresses()) {
                is Entity.Success -> {
                    screenOperationHolder.update {
                        it.copy(loadClientAddressesErrorState = it.loadClientAddressesErrorState.succeed())
                    }
                }
                is Entity.Error -> errorHandler.proceed("Ошибка при загрузке адресов")
            }
        }.invokeOnCompletion { _uiStateDelivery.update { it.copy(isLoading = false) }  }
    }

    private fun setupStartedAddress() {
        viewModelScope.launch {
            // collectLatest skips null emissions, so the last address name stays shown. A non-null
            // address with no clientAddressEntity sets addressName to null.
            selectedDeliveryRepository.selectedClientAddressForDeliveryFlow.collectLatest { address ->
                if (address == null) return@collectLatest
                _uiStateDelivery.update { it.copy(addressName = address.clientAddressEntity?.primaryPartDisplayName) }
            }
        }
    }

    /**
     * On failure the stored reset params point back to this method, so a retry reruns the whole
     * check. selectPayment also reruns it when an online payment is picked after a failed check.
     */
    internal fun checkIsOnlinePaymentAvailable() {
        viewModelScope.launch {
            when (val entity = acquiringInteractor.isOnlinePaymentAvailable()) {
                is Entity.Success -> {
                    _uiStateDelivery.update { it.copy(isOnlinePaymentAvailable = entity.data) }
                    screenOperationHolder.update {
                        it.copy(
                            isOnlinePaymentAvailableErrorState = it.isOnlinePaymentAvailableErrorState.succeed()
                        )
                    }
                }

                is Entity.Error -> {
                    screenOperationHolder.update {
                        it.copy(
                            isOnlinePaymentAvailableErrorState = it.isOnlinePaymentAvailableErrorState
                                .failed(
                                    entity,
                                    resetParams = DeliveryOrderRestartOperationParams.IsOnlinePaymentAvailableOperationParams(
                                        resetCallback = ::checkIsOnlinePaymentAvailable
                                    )
                                )
                        )
                    }
                }
            }
        }
    }

    /**
     * The returned Job is not kept by init; the collector lives as long as viewModelScope.
     */
    private fun observeSelectedPaymentType(): Job {
        return viewModelScope.launch {
            cartOrderInteractor.paymentType.collectLatest { payment ->
                _uiStateDelivery.update { it.copy(paymentType = payment) }
            }
        }
    }

    fun navigateBack() {
        popToRoute(MainEntry.destination())
    }

    fun navigateSelectDeliveryTime() {
        navigateToRoute(SelectDeliveryTimeRoute.route)
    }

    private fun navigateToTracking(orderId: String) {
        navigateToRouteFinally(OrderTrackingEntry.destination(orderId))
    }

    private fun navigateToOnlinePayment(orderId: String, redirectToBankUrl: String) {
        navigateToRouteFinally(OnlinePaymentEntry.destination(orderId, redirectToBankUrl))
    }

    /**
     * Choosing an online payment depends on the first element of the availability load state.
     * While it is still at first launch, only a message is shown. If it failed, a message is
     * shown, the check reruns and the choice is dropped, so the user must pick again. Only when it
     * succeeded is the payment set. All other payment types are set at once.
     */
    fun selectPayment(paymentInfoEntity: PaymentInfoEntity) {
        if (paymentInfoEntity is PaymentInfoEntity.Acquiring) {
            val state = screenOperationHolder.value.isOnlinePaymentAvailableErrorState.first
            if (state.isFirstLaunch()) {
                errorHandler.proceed(message = "Данные для онлайн оплаты загружаются")
            } else if (state.isFailed()) {
                errorHandler.proceed(message = "Ошибка при загрузке данных онлайн оплаты, загрузка повторяется")
                checkIsOnlinePaymentAvailable()
            } else if (state.isSuccessful()) {
                cartOrderInteractor.setPayment(paymentInfoEntity)
            }
        } else {
            cartOrderInteractor.setPayment(paymentInfoEntity)
        }
    }

    /**
     * createOrder starts its own coroutine in viewModelScope, which is not a child of this one.
     * This coroutine's completion therefore clears isLoading without waiting for the order, and
     * createOrder sets the flag again itself. A validation error uses update with asExceptionState
     * rather than failed, and stores a retry of the whole pay action.
     */
    fun onPayClick() {
        _uiStateDelivery.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            when (val entity  = cartOrderInteractor.validateOrder()) {
                is Entity.Success -> {
                    createOrder()
                    screenOperationHolder.update {
                        it.copy(onPayClickedErrorState = it.onPayClickedErrorState.succeed())
                    }
                }

                is Entity.Error -> {
                    screenOperationHolder.update {
                        it.copy(
                            onPayClickedErrorState = it.onPayClickedErrorState.update(
                                update = entity.asExceptionState(),
                                resetParams = DeliveryOrderRestartOperationParams.OnPayClickedOperationParams(
                                    resetCallback = ::onPayClick
                                )
                            )
                        )
                    }
                }
            }
        }.invokeOnCompletion {
            _uiStateDelivery.update { it.copy(isLoading = false) }
        }
    }

    /**
     * orderId is read from the current cart before the coroutine starts, so it is still known
     * after resetCart clears the cart. On success the cart is cleared before navigating. A null
     * redirect, or one equal to the fixed address compared here, leads to tracking with the cart's
     * orderId. Any other redirect opens online payment with the server's returned id. On error the
     * failure and retry are recorded first, then the order is looked up by the same orderId. If it
     * is found, the cart is cleared and tracking opens. A server exception with
     * IS_SUCCESSFUL_FALSE_EXCEPTION triggers a cart recalculation. Every other error leaves only
     * the recorded failure.
     */
    internal fun createOrder() {
        val orderId = cartOrderInteractor.cart.value.orderId
        viewModelScope.launch {
            _uiStateDelivery.update { it.copy(isLoading = true) }
            when (val entity = cartOrderInteractor.createOrder()) {
                is Entity.Success -> {
                    resetCart()
                    val redirectUrl = entity.data.redirectToBankUrl
                    if (redirectUrl == null || redirectUrl == "https://api.shop.example/") {
                        navigateToTracking(orderId)
                    } else {
                        navigateToOnlinePayment(entity.data.id, redirectUrl)
                    }
                    screenOperationHolder.update {
                        it.copy(createOrderErrorState = it.createOrderErrorState.succeed())
                    }
                }

                is Entity.Error -> {
                    screenOperationHolder.update {
                        it.copy(
                            createOrderErrorState = it.createOrderErrorState.failed(
                                entity,
                                resetParams = DeliveryOrderRestartOperationParams
                                    .CreateOrderOperationParams(resetCallback = ::createOrder)
                            )
                        )
                    }
                    // If the order exists despite the error, proceed to tracking
                    when (val detailsEntity = ordersInteractor.getOrderDetailsById(orderId)) {
                        is Entity.Success -> {
                            resetCart()
                            navigateToTracking(orderId)
                        }

                        is Entity.Error.ServerException -> {
                            when (detailsEntity.responseCodeStatus) {
                                ResponseCodeStatus.IS_SUCCESSFUL_FALSE_EXCEPTION -> cartOrderInteractor.calculateCartForFlow()
                                else -> {}
                            }
                        }

                        else -> {}
                    }
                }
            }
        }.invokeOnCompletion {
            _uiStateDelivery.update { it.copy(isLoading = false) }
        }
    }

    /**
     * Clears items and details through the interactor; both success paths call it before
     * navigating away.
     */
    private fun resetCart() {
        cartOrderInteractor.clearCartItemsAndDetails()
    }

    private fun observeCart(): Job {
        return viewModelScope.launch {
            // Only carts whose calculation has been evaluated reach the UI, and collectLatest
            // drops work on an older cart when a newer one arrives.
            cartOrderInteractor.cart.filter { it.calculationResult.calculationEvaluated }.collectLatest { cart ->

                _uiStateDelivery.update {
                    // executionDateText is empty when there is no date. isExecutionToday is true
                    // for a null date, or when the date falls on the same local day as
                    // DateTime.now(). itemsCount counts only items with isInCart set.
                    // deliveryPrice stays null without an address. With an address but no delivery
                    // price, it becomes PriceEntity(0f), so the screen shows a zero price rather
                    // than hiding the line.
                    it.copy(
                        executionDateText = cart.executionDate?.let { d -> TimeItem(0, d).toString() },
                        isExecutionToday = cart.executionDate == null || cart.executionDate?.toLocalDate() == DateTime.now().toLocalDate(),
                        itemsCount = cart.items.count { it.isInCart },
                        priceBeforeDiscounts = cart.priceBeforeDiscountsAndBonusActions,
                        deliveryPrice = if (cart.address == null) null else cart.deliveryPriceEntity ?: PriceEntity(0f),
                        discount = cart.discount,
                        priceAfterDiscounts = cart.priceEntityAfterDiscountBonusActions,
                    )
                }

                // The explicit cast is needed because calculationResult is a property read through
                // cart, which Kotlin does not smart-cast. The error is reported each time a failed
                // evaluated cart is emitted.
                if (cart.calculationResult is CalculateResult.CalculationFailed) {
                    if (cart.calculationResult.calculationEvaluated) {
                        errorHandler.proceed((cart.calculationResult as CalculateResult.CalculationFailed).error)
                    }
                }
            }
        }
    }
}
