/*
 * Holds the state of the payment choice sheet: saved card bindings, the payment info coming from
 * the cart, and the method picked on the sheet. On creation it launches two coroutines in
 * viewModelScope. One loads the bindings once, and the other follows the cart's payment info for
 * the view model's lifetime. The outcome of the binding load is recorded in the
 * ImprovedBaseViewModel operations holder, with a restart hook on failure. Navigation calls are
 * delegated to the injected RouteNavigator.
 */
package ru.lanritec.client.presentation.screen.main.cart.making_order.common.payment

import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import common.router.old.RouteNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.basic.interactors.AcquiringInteractor
import domain.basic.interactors.CartOrderInteractor
import domain.basic.models.model.OnlinePaymentMethod
import domain.basic.models.types.PaymentInfoEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lanritec.client.presentation.screen.main.cart.making_order.common.payment.exceptions.SelectPaymentOperationsHolder
import ru.lanritec.client.presentation.screen.main.cart.making_order.common.payment.exceptions.SelectPaymentRestartOperationParams
import utils.errors.IErrorHandler
import viewmodels.ImprovedBaseViewModel
import viewmodels.failed
import viewmodels.succeed

@HiltViewModel
class SelectPaymentViewModel @Inject constructor(
    private val cartOrderInteractor: CartOrderInteractor,
    private val acquiringInteractor: AcquiringInteractor,
    private val routeNavigator: RouteNavigator,
    errorHandler: IErrorHandler
): ImprovedBaseViewModel<SelectPaymentOperationsHolder>(
    errorHandler = errorHandler,
    tag = viewModelTag,
    initialOperationsHolder = SelectPaymentOperationsHolder()
), RouteNavigator by routeNavigator {


    companion object {
        /**
         * Class.toString yields "class " followed by the fully qualified name; this string is
         * passed to the base class as its tag.
         */
        private val viewModelTag = SelectPaymentViewModel::class.java.toString()
    }

    /**
     * Only this class writes the mutable flow; the screen reads it through the read-only uiState.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()


    init{
        // Both calls only launch coroutines, so init returns at once and the two jobs run
        // independently of each other.
        initBindings()
        observeSelectedPaymentType()
    }

    private fun initBindings(){
        viewModelScope.launch {
            // A result that is neither Success nor Error leaves both the state and the operations
            // holder untouched.
            val entity = acquiringInteractor.getBindings()
            if (entity is Entity.Success){
                val bindings = entity.data.map {
                    // Every mapped binding is marked online.
                    OnlinePaymentMethod(
                        bindingId = it.bindingId,
                        maskedPan = it.maskedPan,
                        isOnline = true,
                        paymentSystem = it.paymentSystemEntity
                    )
                }
                // update applies the change atomically, so it cannot overwrite a paymentInfo
                // change written at the same time by the observer.
                _uiState.update { it.copy(bindings = bindings) }
                getScreenOperationHolder().update { holder ->
                    holder.copy(initBindingErrorState = succeed(holder.initBindingErrorState))
                }
            } else if (entity is Entity.Error){
                // The failure keeps a reference to initBindings, so restarting this operation
                // reruns the whole load, including the state update on success.
                getScreenOperationHolder().update { holder ->
                    holder.copy(initBindingErrorState = failed(
                        holder.initBindingErrorState,
                        entity,
                        params = SelectPaymentRestartOperationParams.InitBindingOperationParams(::initBindings)
                    ))
                }
            }
        }
    }

    private fun observeSelectedPaymentType() = viewModelScope.launch {
        // collectLatest cancels handling of the previous value when a new one arrives. Collection
        // lasts until viewModelScope is cancelled.
        cartOrderInteractor.getPaymentInfo().collectLatest { cartViewType ->
            _uiState.update { it.copy(paymentInfo = cartViewType) }
        }
    }

    /**
     * Stores the choice in state only; the screen's LaunchedEffect reports the resulting payment
     * upward.
     */
    fun setMethod(paymentInfoEntity: PaymentInfoEntity){
        _uiState.update { it.copy(selectedPaymentInfo = paymentInfoEntity) }
    }
}
