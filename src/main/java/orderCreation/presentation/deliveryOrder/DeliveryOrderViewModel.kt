/*
 * Runs the delivery checkout screen. Init starts coroutines that copy the cart, the payment type
 * and the selected address into one UiStateDelivery flow. The init also sets the shared delivery
 * type to Delivery and checks whether online payment is available. Each remote call stores its
 * outcome in the screen operation holder, and a failure keeps a reference to the same method so
 * the call can be restarted. Paying runs validateOrder and then createOrder, which opens tracking
 * or the bank page. If creation fails, it looks the order up on the server before giving up.
 */
package orderCreation.presentation.deliveryOrder

import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import common.domain.responseStatuses.ResponseCodeStatus
import domain.basic.interactors.AcquiringInteractor
import domain.basic.interactors.AddressesInteractor
import domain.basic.interactors.CartAndOrderInteractor
import domain.basic.interactors.OrdersInteractor
import domain.basic.models.cart.CalculateResult
import domain.basic.models.price.PriceEntity
import domain.basic.models.types.PaymentInfoEntity
import domain.basic.models.types.orders.OrderTypeEntity
import domain.basic.models.types.paymentTypeEntity
import domain.basic.referenceComporator.ReferenceComparator
import domain.basic.repositories.CartHolderInMemory
import domain.basic.repositories.SelectedDeliveryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import orderCreation.presentation.deliveryOrder.exceptions.DeliveryOrderOperationsHolder
import orderCreation.presentation.deliveryOrder.exceptions.DeliveryOrderRestartOperationParams
import orderCreation.presentation.deliveryOrder.models.IsOnlinePaymentAvailable
import orderCreation.presentation.deliveryOrder.navDestinations.DeliveryOrderNavDestinations
import orderCreation.presentation.selectTime.receiving.TimeItem
import org.joda.time.DateTime
import timber.log.Timber
import utils.errors.IErrorHandler
import viewmodels.BaseViewModelWithNavigation
import viewmodels.asExceptionState
import viewmodels.failed
import viewmodels.succeed
import viewmodels.update

/**
 * Gets its dependencies through injection. The base class receives the tag, the error handler, a
 * new operations holder and the Default navigation destination.
 */
class DeliveryOrderViewModel @Inject constructor(
    private val addressesInteractor: AddressesInteractor,
    private val cartHolderInMemory: CartHolderInMemory,
    private val acquiringInteractor: AcquiringInteractor,
    private val cartAndOrderInteractor: CartAndOrderInteractor,
    private val selectedDeliveryRepository: SelectedDeliveryRepository,
    private val ordersInteractor: OrdersInteractor,
    private val errorHandler: IErrorHandler,
    private val referenceComparator: ReferenceComparator,
) : BaseViewModelWithNavigation<DeliveryOrderOperationsHolder, DeliveryOrderNavDestinations>(
    viewModelTag = viewModelTag,
    errorHandler = errorHandler,
    operationStatesHolder = DeliveryOrderOperationsHolder(),
    navigationDestinations = DeliveryOrderNavDestinations.Default
) {
    companion object {
        /**
         * Built from the class object's toString, so it holds the fully qualified class name.
         */
        private val viewModelTag = DeliveryOrderViewModel::class.java.toString()
    }

    /**
     * Only this class writes to this flow. Each change goes through update with copy, so readers
     * of uiState always see whole snapshots.
     */
    private val _uiStateDelivery = MutableStateFlow(UiStateDelivery())
    val uiState: StateFlow<UiStateDelivery> = _uiStateDelivery.asStateFlow()

    /**
     * Each call except the toggle launches its own coroutine in viewModelScope. Those coroutines
     * run side by side and are cancelled when the ViewModel is cleared.
     */
    init {
        observeCart()
        selectedDeliveryRepository.toggleSelectedDeliveryType(OrderTypeEntity.Delivery)
        observeSelectedPaymentType()
        setupStartedAddress()
        checkIsOnlinePaymentAvailable()
        Timber.d("DeliveryOrderViewModel init")
    }

    /**
     * Only the result type is used. On success the address error state is marked as succeeded. On
     * error a message goes to the error handler, and no failed state or restart parameters are
     * stored.
     */
    fun loadClientAddresses() {
        _uiStateDelivery.update { it.copy(isCalculating = true) }
        viewModelScope.launch {
            when (addressesInteractor.loadClientAddresses()) {
                is Entity.Success -> {
                    screenOperationHolder.update {
                        it.copy(loadClientAddressesErrorState = it.loadClientAddressesErrorState.succeed())
                    }
                }
                is Entity.Error -> errorHandler.proceed("Ошибка при загрузке адресов")
            }
        }.invokeOnCompletion {
            // invokeOnCompletion runs after success, failure or cancellation, so the calculating
            // flag is always cleared.
            _uiStateDelivery.update { it.copy(isCalculating = false) }
        }
    }

    /**
     * A null emission is skipped, so orderText keeps its last value. A non-null emission whose
     * clientAddressEntity is null sets orderText to null.
     */
    private fun setupStartedAddress() {
        viewModelScope.launch {
            selectedDeliveryRepository.getSelectedClientAddressForDeliveryFlow().collectLatest {
                it?.let {
                    _uiStateDelivery.update { state ->
                        state.copy(
                            orderText = it.clientAddressEntity?.primaryPartDisplayName
                        )
                    }
                }
            }
        }
    }

    /**
     * Maps the boolean to Available or NotAvailable. On error the availability field is left as it
     * was. A failed state is stored with this same method as its restart action. selectPayment
     * also calls this method again when the user picks Acquiring while it is NotAvailable.
     */
    private fun checkIsOnlinePaymentAvailable() {
        viewModelScope.launch {
            _uiStateDelivery.update { it.copy(isCalculating = true) }
            val result = acquiringInteractor.isOnlinePaymentAvailable()
            when (result){
                is Entity.Success ->{
                    _uiStateDelivery.update { it.copy(isOnlinePaymentAvailable =
                    if (result.data) IsOnlinePaymentAvailable.Available else IsOnlinePaymentAvailable.NotAvailable) }
                    screenOperationHolder.update {
                        it.copy(isOnlinePaymentAvailableErrorState = it.isOnlinePaymentAvailableErrorState.succeed())
                    }
                }
                is Entity.Error -> {
                    screenOperationHolder.update {
                        it.copy(
                            isOnlinePaymentAvailableErrorState = it.isOnlinePaymentAvailableErrorState.failed(
                                result,
                                DeliveryOrderRestartOperationParams.IsOnlinePaymentAvailableOperationParams(::checkIsOnlinePaymentAvailable)
                            )
                        )
                    }
                }
            }
        }.invokeOnCompletion {
            _uiStateDelivery.update { it.copy(isCalculating = false) }
        }
    }

    /**
     * collectLatest takes only the newest payment info and writes its paymentTypeEntity into the
     * state.
     */
    private fun observeSelectedPaymentType() = viewModelScope.launch {
        cartHolderInMemory.getPaymentInfoFlow().collectLatest { paymentType ->
            _uiStateDelivery.update { it.copy(paymentTypeEntity = paymentType.paymentTypeEntity) }
        }
    }

    fun navigateBack() {
        navigateTo(DeliveryOrderNavDestinations.NavigateBack)
    }

    fun navigateSelectDeliveryTime() {
        navigateTo(DeliveryOrderNavDestinations.NavigateToSelectDeliveryTime)
    }

    private fun navigateToTracking(orderId: String) {
        navigateTo(DeliveryOrderNavDestinations.NavigateToRouteFinallyOrderTracking(orderId))
    }

    private fun navigateToOnlinePayment(orderId: String, redirectUrl: String) {
        navigateTo(DeliveryOrderNavDestinations.NavigateToRouteFinallyOnlinePayment(orderId, redirectUrl))
    }

    /**
     * Only Acquiring is gated by availability, and every other type is stored at once. When the
     * state is Unknown or NotAvailable, nothing is stored. In the NotAvailable case the check
     * restarts, and the user has to pick Acquiring again once it reports Available.
     */
    fun selectPayment(paymentInfoEntity: PaymentInfoEntity) {
        if (paymentInfoEntity is PaymentInfoEntity.Acquiring) {
            when(uiState.value.isOnlinePaymentAvailable){
                IsOnlinePaymentAvailable.Available -> cartHolderInMemory.setPayment(paymentInfoEntity)
                IsOnlinePaymentAvailable.Unknown -> errorHandler.proceed("Данные для онлайн оплаты загружаются")
                IsOnlinePaymentAvailable.NotAvailable -> {
                    errorHandler.proceed("Ошибка при загрузке данных онлайн оплаты, загрузка повторяется")
                    checkIsOnlinePaymentAvailable()
                }
            }
        } else {cartHolderInMemory.setPayment(paymentInfoEntity)}
    }

    fun onPayClick() {
        // isOrderCreated stays true after a successful order. It is cleared only on a
        // validation or creation failure.
        _uiStateDelivery.update { it.copy(isCalculating = true, isOrderCreated = true) }
        viewModelScope.launch {
            // createOrder starts its own coroutine, so onPayClickedErrorState is marked as
            // succeeded as soon as validation passes, before the order result is known. On a
            // validation error, the restart parameters point back to onPayClick.
            when (val validationResult = cartAndOrderInteractor.validateOrder()) {
                is Entity.Success -> {
                    createOrder()
                    screenOperationHolder.update {
                        it.copy(onPayClickedErrorState = it.onPayClickedErrorState.succeed())
                    }
                }
                is Entity.Error -> {
                    _uiStateDelivery.update { it.copy(isOrderCreated = false) }
                    screenOperationHolder.update {
                        it.copy(
                            onPayClickedErrorState = it.onPayClickedErrorState.update(
                                validationResult.asExceptionState(),
                                DeliveryOrderRestartOperationParams.OnPayClickedOperationParams(
                                    ::onPayClick
                                )
                            )
                        )
                    }
                }
            }
        }.invokeOnCompletion {
            _uiStateDelivery.update { it.copy(isCalculating = false) }
        }
    }

    private fun createOrder() {
        // The cart's orderId is read before launching. It is used for tracking navigation and for
        // the server lookup after a failure. A restart through the stored reference reads it
        // again.
        val orderId = cartHolderInMemory.getCart().value.orderId
        viewModelScope.launch {
            _uiStateDelivery.update { it.copy(isCalculating = true) }
            when (val result = cartAndOrderInteractor.createOrder()) {
                is Entity.Success -> {
                    // Routing works like this. No redirect URL opens tracking with the cart
                    // orderId. A URL that matches the site also opens tracking with that id. Any
                    // other URL opens online payment with the id returned in the result
                    // (result.data.id), which is not the cart id.
                    result.data.redirectToBankUrl?.let { redirectUrl ->
                        if (referenceComparator.isMatchesWithSiteURL(redirectUrl)) {
                            navigateToTracking(orderId)
                        } else {
                            result.data.redirectToBankUrl?.let {
                                navigateToOnlinePayment(
                                    result.data.id,
                                    redirectUrl = it
                                )
                            }
                        }
                    } ?: navigateToTracking(orderId)
                    screenOperationHolder.update {
                        it.copy(createOrderErrorState = it.createOrderErrorState.succeed())
                    }
                }
                is Entity.Error -> {
                    screenOperationHolder.update {
                        it.copy(
                            createOrderErrorState = it.createOrderErrorState.failed(
                                result,
                                DeliveryOrderRestartOperationParams.CreateOrderOperationParams(
                                    ::createOrder
                                )
                            )
                        )
                    }
                    // Look up the order on the server after a failed creation
                    when (val orderDetail = ordersInteractor.getOrderDetailsById(orderId)) {
                        is Entity.Success -> {
                            // The order exists on the server even though creation reported an
                            // error. The cart data is reset and tracking opens, as it would after
                            // a success. The failed createOrderErrorState stored above stays in
                            // place.
                            cartAndOrderInteractor.resetDataAfterOrder()
                            navigateToTracking(orderId)
                        }

                        is Entity.Error.ServerException -> {
                            // Only IS_SUCCESSFUL_FALSE_EXCEPTION triggers a cart recalculation.
                            // The new result then reaches the screen through observeCart. Other
                            // server errors and other error kinds do nothing beyond the stored
                            // failure state.
                            when (orderDetail.responseCodeStatus) {
                                ResponseCodeStatus.IS_SUCCESSFUL_FALSE_EXCEPTION -> {
                                    cartHolderInMemory.calculateCartForFlow()
                                }

                                else -> {}
                            }
                        }

                        else -> {}
                    }
                    // Runs on every error branch, including the one that just navigated to
                    // tracking.
                    _uiStateDelivery.update { it.copy(isOrderCreated = false) }
                }
            }
        }.invokeOnCompletion {
            _uiStateDelivery.update { it.copy(isCalculating = false) }

        }
    }

    /**
     * Only emissions whose calculation has been evaluated reach the state. Carts that are still
     * being calculated never change what is shown.
     */
    private fun observeCart() = viewModelScope.launch {
        cartHolderInMemory.getCart().filter { it.calculationResult.calculationEvaluated }.collectLatest {
            // Derived fields. With no executionDate, timeText is null and isToday defaults to
            // true. productsNumber counts only items with isInCart set, so three items with two in
            // the cart give 2. deliveryPriceEntity is null when the cart has no address; otherwise
            // it is the cart's delivery price, or PriceEntity(0f) when that price is null.
            _uiStateDelivery.update { curState ->
                curState.copy(
                    timeText = it.executionDate?.let { time -> TimeItem(0, time).toString() },
                    isToday = it.executionDate?.let { filled ->
                        filled.toLocalDate() == DateTime.now().toLocalDate()
                    } ?: true,
                    productsNumber = it.items.count { item -> item.isInCart },
                    totalPriceEntity = it.priceBeforeDiscountsAndBonusActions,
                    discount = it.discount,
                    priceEntityAfterDiscount = it.priceEntityAfterDiscountBonusActions,
                    deliveryPriceEntity = if (it.address == null) null else it.deliveryPriceEntity
                            ?: PriceEntity(0f),
                )
            }
            (it.calculationResult as? CalculateResult.CalculationFailed)
                ?.let { failedResult ->
                    if (failedResult.calculationEvaluated) {
                        // Runs after the state update, so a failed calculation still refreshes the
                        // shown figures before its error goes to the handler.
                        errorHandler.proceed(failedResult.error)
                    }
                }
        }
    }
}
