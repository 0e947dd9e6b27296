/*
 * Builds state for choosing a payment method: saved cards fetched from the acquiring interactor,
 * and the cart's current payment info mirrored from the in-memory cart holder. Both tasks start in
 * init as coroutines in viewModelScope, and each writes its own UiState field. The outcome of the
 * card fetch is recorded in the inherited operation holder. setMethod keeps a selection only in
 * local state.
 */
package orderCreation.presentation.common.payment

import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import domain.basic.interactors.AcquiringInteractor
import domain.basic.models.model.OnlinePaymentMethod
import domain.basic.models.types.PaymentInfoEntity
import domain.basic.repositories.CartHolderInMemory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import orderCreation.presentation.common.payment.exceptions.SelectPaymentOperationsHolder
import orderCreation.presentation.common.payment.exceptions.SelectPaymentRestartOperationParams
import utils.errors.IErrorHandler
import viewmodels.BaseViewModel
import viewmodels.failed
import viewmodels.succeed
import javax.inject.Inject

class SelectPaymentViewModel @Inject constructor(
    private val cartHolderInMemory: CartHolderInMemory,
    private val acquiringInteractor: AcquiringInteractor,
    errorHandler: IErrorHandler,
) : BaseViewModel<SelectPaymentOperationsHolder>(errorHandler, viewModelTag, SelectPaymentOperationsHolder()) {

    /**
     * Private mutable source, which consumers read through the read-only uiState. Each write goes
     * through update, which retries on contention, so the two init coroutines don't drop each
     * other's fields.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    init {
        initBindings()
        observeSelectedPaymentType()
    }

    /**
     * Fetches once per call. On error it passes itself as the restart callback, so a retry repeats
     * the whole fetch and replaces cards again.
     */
    private fun initBindings() {
        viewModelScope.launch {
            when (val entity = acquiringInteractor.getBindings()) {
                is Entity.Success -> {
                    // The fetched list replaces cards entirely, and every binding is marked
                    // as a saved card. An empty result leaves cards empty.
                    _uiState.update { uiState ->
                        uiState.copy(
                            cards = entity.data.map { b ->
                                OnlinePaymentMethod(
                                    bindingId = b.bindingId,
                                    description = b.maskedPan,
                                    isSavedCard = true,
                                    image = b.paymentSystemEntity
                                )
                            }
                        )
                    }

                    // Clears any earlier failure once the cards are in place.
                    screenOperationHolder.update { it.copy(initBindingErrorState = it.initBindingErrorState.succeed()) }
                }
                is Entity.Error -> {
                    screenOperationHolder.update {
                        it.copy(
                            initBindingErrorState = it.initBindingErrorState.failed(
                                result = entity,
                                restartOperationParam = SelectPaymentRestartOperationParams.InitBindingOperationParams(this@SelectPaymentViewModel::initBindings)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * collectLatest keeps running for the life of viewModelScope, and each emitted value
     * overwrites paymentInfoEntity.
     */
    private fun observeSelectedPaymentType() = viewModelScope.launch {
        cartHolderInMemory.getPaymentInfoFlow().collectLatest {
            _uiState.update { uiState -> uiState.copy(paymentInfoEntity = it) }
        }
    }

    companion object {
        /**
         * Companion values are initialised with the class, so the tag is ready when the superclass
         * constructor receives it.
         */
        private val viewModelTag = SelectPaymentViewModel::class.java.toString()
    }

    /**
     * Stores the pick in pretendToBeCorrectPaymentInfo only, while paymentInfoEntity keeps
     * following the cart holder's flow.
     */
    fun setMethod(paymentInfoEntity: PaymentInfoEntity) {
        _uiState.update { it.copy(pretendToBeCorrectPaymentInfo = paymentInfoEntity) }
    }
}
