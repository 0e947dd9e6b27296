/*
 * Drives the checkout screen for an order received in a restaurant: it mirrors the shared cart and
 * the selected restaurant into one UI state flow, and turns the pay button into validate, create
 * order, then navigate. Two long-lived collectors started in init feed the state: one follows the
 * selected delivery type and restaurant, the other follows the cart. onPayClick validates first
 * and only then calls createOrder, which needs the cart's order id read before the cart is
 * cleared. Failures are written into the operation holder together with a reference back to the
 * failed method.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.restaurantOrder

import androidx.lifecycle.viewModelScope

import common.domain.entity.Entity
import common.domain.responseStatuses.ResponseCodeStatus
import common.router.old.RouteNavigator

import domain.basic.interactors.AddressesInteractor
import domain.basic.interactors.CartOrderInteractor
import domain.basic.interactors.DeliveryInteractor
import domain.basic.interactors.OrdersInteractor
import domain.basic.models.delivery.ActivityTypeEntity
import domain.basic.models.delivery.SelectedDeliveryTypeEntity
import domain.basic.models.types.PaymentInfoEntity
import domain.basic.models.types.orders.OrderTypeEntity
import domain.basic.repositories.SelectedDeliveryRepository

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

import main.router.MainEntry

import onlinePayment.router.OnlinePaymentEntry

import orderTracking.router.OrderTrackingEntry

import org.joda.time.DateTime

import ru.lanritec.client.presentation.screen.main.cart.making_order.restaurantOrder.exceptions.RestaurantOrderOperationParams
import ru.lanritec.client.presentation.screen.main.cart.making_order.restaurantOrder.exceptions.RestaurantOrderOperationsHolder
import ru.lanritec.client.presentation.screen.main.cart.select.receiving.SelectReceivingTimeRoute
import ru.lanritec.client.presentation.screen.main.cart.select.receiving.TimeItem
import ru.lanritec.client.presentation.screen.main.contacts.map.MapRestaurantsRoute

import utils.errors.IErrorHandler

import viewmodels.ImprovedBaseViewModel
import viewmodels.OperationState
import viewmodels.asExceptionState
import viewmodels.setExceptionState
import viewmodels.update

class RestaurantOrderViewModel @Inject constructor(
    private val deliveryInteractor: DeliveryInteractor,
    private val cartOrderInteractor: CartOrderInteractor,
    private val ordersInteractor: OrdersInteractor,
    private val addressesInteractor: AddressesInteractor,
    private val selectedDeliveryRepository: SelectedDeliveryRepository,
    private val routeNavigator: RouteNavigator,
    errorHandler: IErrorHandler,
) : ImprovedBaseViewModel<RestaurantOrderOperationsHolder>(
    errorHandler = errorHandler,
    errorTag = viewModelTag,
    operationHolder = RestaurantOrderOperationsHolder(),
), RouteNavigator by routeNavigator {

    /**
     * Only this class writes the state; the screen reads it through the read-only uiState below.
     */
    private val _uiState = MutableStateFlow(UiStateRestaurant())

    /**
     * Состояние ui заказа в ресторане.
     */
    val uiState = _uiState.asStateFlow()

    init {
        // Both collectors are started before the delivery type is switched, so that change reaches
        // observeDelivery and refreshes the address and working time.
        observeDelivery()
        observeCart()
        // Marks the restaurant delivery type as selected for this screen in the shared repository.
        selectedDeliveryRepository.toggleSelectedDeliveryType(OrderTypeEntity.Restaurant)
    }

    //    region Navigation

    /**
     * Переход на предыдущий экран.
     */
    fun navigateBack() {
        // Pops back to the main destination rather than to whatever screen came right before.
        popToRoute(MainEntry.destination())
    }

    /**
     * Осуществить навигацию на отслеживание заказа.
     */
    private fun navigateToTracking(orderId: String) {
        navigateToRouteFinally(OrderTrackingEntry.destination(orderId))
    }

    /**
     * Осуществить навигацию на онлайн-оплату.
     */
    private fun navigateToOnlinePayment(orderId: String, redirectToBankUrl: String) {
        navigateToRouteFinally(OnlinePaymentEntry.destination(orderId, redirectToBankUrl))
    }

    /**
     * Перейти к выбору времени заказа.
     */
    fun navigateSelectReceivingTime() {
        navigateToRoute(SelectReceivingTimeRoute.route)
    }

    /**
     * Перейти к выбору ресторана.
     */
    fun navigateMapRestaurant() {
        navigateToRoute(MapRestaurantsRoute.route)
    }

    /**
     * Выбор [restType] заказа.
     */
    fun selectRestType(restType: RestType) {
        // The rest type lives only in the UI state and is not passed to the cart interactor here.
        _uiState.update {
            it.copy(restType = restType)
        }
    }

    /**
     * Выбор типа оплаты для обрабатываемого клиентом заказа.
     *
     * [paymentInfoEntity] выбранный тип оплаты заказа клиентом.
     */
    fun selectPayment(paymentInfoEntity: PaymentInfoEntity) {
        // The displayed paymentType is not set here; it comes back through the cart flow collected
        // in observeCart.
        cartOrderInteractor.setPayment(paymentInfoEntity)
    }

    /**
     * Проверяет и сохраняет заказ либо отображает ошибку [onPayClickErrorState] при неудаче.
     */
    fun onPayClick() {
        // Shows the loader before validation; the completion handler below hides it whether the
        // job succeeds, fails or is cancelled.
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            when (val validateEntity = cartOrderInteractor.validateOrder()) {
                is Entity.Success -> {
                    paymentAndSaveOrder()
                    // On valid input the pay operation is marked Succeed as soon as order creation
                    // has been launched, so createOrder reports its own result separately.
                    screenOperationHolder.update { it.copy(onPayClickErrorState = setExceptionState(it.onPayClickErrorState, OperationState.Succeed)) }
                }
                is Entity.Error -> screenOperationHolder.update {
                    it.copy(
                        onPayClickErrorState = it.onPayClickErrorState.update(
                            err = validateEntity.asExceptionState(),
                            RestaurantOrderOperationParams.OnPayClickOperationParams(this@RestaurantOrderViewModel::onPayClick)
                        )
                    )
                }
            }
        }.invokeOnCompletion {
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    /**
     * Отправить заказ на сервер.
     */
    private fun paymentAndSaveOrder() {
        createOrder()
    }

    /**
     * Создает новый заказ из свойств корзины [cartOrderInteractor].
     * Отправляет запрос на сервер.
     */
    private fun createOrder() {
        // The id is read before the coroutine starts because resetCart clears the cart, and the
        // same id is needed afterwards for tracking and for the lookup after an error.
        val orderId = cartOrderInteractor.cart.value.orderId
        viewModelScope.launch {
            when (val createOrderEntity = cartOrderInteractor.createOrder()) {
                is Entity.Success -> {
                    // The cart is cleared before navigating, so returning to cart screens does not
                    // show the submitted items.
                    resetCart()
                    // A missing redirect URL, or one equal to this fixed URL, means no bank step
                    // is needed and the user goes straight to tracking with the cart's order id.
                    if (createOrderEntity.data.redirectToBankUrl == null || createOrderEntity.data.redirectToBankUrl == "https://api.shop.example/") {
                        navigateToTracking(orderId)
                    } else if (createOrderEntity.data.redirectToBankUrl != null) {
                        createOrderEntity.data.redirectToBankUrl?.let {
                            // The payment screen gets the id returned by the server, not the one
                            // taken from the cart.
                            navigateToOnlinePayment(createOrderEntity.data.id, it)
                        }
                    }
                    screenOperationHolder.update {
                        it.copy(
                            createOrderErrorState = setExceptionState(it.createOrderErrorState, OperationState.Succeed)
                        )
                    }
                }
                is Entity.Error -> {
                    // The failure is recorded with createOrder as its retry action before any
                    // recovery is tried.
                    screenOperationHolder.update {
                        it.copy(
                            createOrderErrorState = it.createOrderErrorState.update(
                                err = createOrderEntity.asExceptionState(),
                                RestaurantOrderOperationParams.CreateOrderOperationParams(this@RestaurantOrderViewModel::createOrder)
                            )
                        )
                    }
                    // Creation can fail even though the server stored the order, so the order is
                    // looked up by the same id; if it is found, the flow continues as a successful
                    // order.
                    when (val orderDetailsEntity = ordersInteractor.getOrderDetailsById(orderId)) {
                        is Entity.Success -> {
                            resetCart()
                            navigateToTracking(orderId)
                        }
                        is Entity.Error -> when (orderDetailsEntity) {
                            is Entity.Error.ServerException -> when (orderDetailsEntity.responseCodeStatus) {
                                ResponseCodeStatus.IS_SUCCESSFUL_FALSE_EXCEPTION -> {
                                    // Only a server error with this status triggers a cart
                                    // recalculation; every other error is left to the recorded
                                    // error state.
                                    cartOrderInteractor.calculateCartForFlow()
                                }
                                else -> {}
                            }
                            else -> {}
                        }
                    }
                }
            }
        }.invokeOnCompletion {
            // Clears the loader whatever branch ran, including the lookup path after an error.
            _uiState.update { it.copy(isLoading = false) }
        }
    }
//    endregion Payment

//    region BusinessLogic

    /**
     * Обрабатывает все что связано и зависит от типа доставки из [selectedDeliveryRepository].
     */
    private fun observeDelivery() = viewModelScope.launch {
        // Any delivery type other than a selected restaurant clears the address and working hours.
        selectedDeliveryRepository.selectedClientAddressFlow.collectLatest { selectedDeliveryTypeEntity ->
            when (selectedDeliveryTypeEntity) {
                is SelectedDeliveryTypeEntity.SelectedRestaurantType -> showSelectedRestaurant(selectedDeliveryTypeEntity)
                else -> clearSelectedRestaurant()
            }
        }
    }

    /**
     * Отображает адрес и время работы выбранного ресторана ([tradeObjectEntity]).
     */
    private fun showSelectedRestaurant(selectedRestaurantDeliveryTypeEntity: SelectedDeliveryTypeEntity.SelectedRestaurantType) {
        // A restaurant type with no trade object is treated as no selection.
        val tradeObjectEntity = selectedRestaurantDeliveryTypeEntity.tradeObjectEntity ?: return clearSelectedRestaurant()
        // Working hours are requested for pickup activity; on error both fields are cleared, so
        // the screen never shows an address without hours.
        when (val minActionTimeEntity = deliveryInteractor.getRestaurantWorkingTime(ActivityTypeEntity.Pickup)) {
            is Entity.Success -> _uiState.update {
                it.copy(
                    address = tradeObjectEntity.address,
                    workingTime = minActionTimeEntity.data,
                )
            }
            is Entity.Error -> clearSelectedRestaurant()
        }
    }

    /**
     * Сбрасывает ресторан.
     */
    private fun clearSelectedRestaurant() {
        _uiState.update { it.copy(address = null, workingTime = null) }
    }
//    endregion BusinessLogic

//    region Cart

    /**
     * Загрузка данных корзины.
     */
    private fun observeCart() = viewModelScope.launch {
        // Every cart emission rebuilds all cart-derived fields at once, so the summary stays
        // consistent with a single cart snapshot.
        cartOrderInteractor.cart.collectLatest { cart ->
            _uiState.update {
                it.copy(
                    executionDate = cart.executionDate?.let { date -> TimeItem(0, date).toString() },
                    isToday = cart.executionDate == null || cart.executionDate?.toLocalDate() == DateTime.now().toLocalDate(),
                    itemsCount = cart.items.filter { item -> item.isInCart }.size,
                    priceBeforeDiscounts = cart.priceBeforeDiscountsAndBonusActions,
                    discount = cart.discount,
                    priceAfterDiscounts = cart.priceEntityAfterDiscountBonusActions,
                    paymentType = cart.paymentTypeEntity,
                )
            }
        }
    }

    /**
     * Сброс данных корзины.
     */
    private fun resetCart() {
        cartOrderInteractor.clearCartItemsAndDetails()
        // Also hides the loader, because this is called inside createOrder before its completion
        // handler runs.
        _uiState.update { it.copy(isLoading = false) }
    }
//    endregion Cart

    companion object {
        /**
         * The class name string is passed to the base view model as the error tag.
         */
        private val viewModelTag = RestaurantOrderViewModel::class.java.toString()
    }
}
