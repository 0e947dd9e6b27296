/*
 * Drives a trade-object selection screen. The init collector copies every list from the
 * interactor's trade-object flow into uiState, separately from loadTradeObjects. loadTradeObjects
 * only toggles isLoading and records success or failure in the shared operation holder. On failure
 * it stores a restart callback that calls loadTradeObjects again. setTradeObject saves the chosen
 * id as the selected delivery type and then emits a one-shot event through uiEvent.
 */
package selriLin.presentation

import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import domain.basic.interactors.DeliveryInteractor
import domain.basic.models.delivery.SelectedDeliveryTypeEntity
import domain.basic.repositories.SelectedDeliveryRepository
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import selriLin.presentation.exceptions.SelriLinOperationsHolder
import selriLin.presentation.exceptions.SelriLinRestartOperationParams
import utils.errors.IErrorHandler
import viewmodels.BaseViewModel
import viewmodels.OperationState
import viewmodels.asExceptionState
import viewmodels.setExceptionState
import viewmodels.update
import javax.inject.Inject

class SelriLinViewModel @Inject constructor(
    private val selectedDeliveryRepository: SelectedDeliveryRepository,
    private val deliveryInteractor: DeliveryInteractor,
    errorHandler: IErrorHandler
) : BaseViewModel<SelriLinOperationsHolder>(
        errorHandler = errorHandler,
        viewModelTag = viewModelTag,
        operationStatesHolder = SelriLinOperationsHolder()
    ) {
    companion object {
        /**
         * Passed to BaseViewModel as the tag; Class.toString gives a form like "class
         * selriLin.presentation.SelriLinViewModel".
         */
        private val viewModelTag = SelriLinViewModel::class.java.toString()
    }

    private val _uiState = MutableStateFlow(UiState())

    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * A buffered channel queues events while nothing collects, and each event is received by only
     * one collector of uiEvent.
     */
    private val _uiEvent = Channel<Boolean>(Channel.BUFFERED)

    val uiEvent: Flow<Boolean> = _uiEvent.receiveAsFlow()

    init {
        viewModelScope.launch {
            // Runs for the lifetime of viewModelScope; collectLatest drops the handling of an
            // older list once a newer one arrives.
            deliveryInteractor.tradeObjectsFlow.collectLatest { list ->
                _uiState.update { it.copy(tradeObjectEntities = list) }
            }
        }
    }

    /**
     * Returns the handle from invokeOnCompletion, not the Job, so callers cannot cancel the load
     * with it; disposing the handle removes the handler that clears isLoading.
     */
    fun loadTradeObjects(): DisposableHandle =
        viewModelScope.launch {
            // The completion handler below resets this on success, error and cancellation alike.
            _uiState.update { it.copy(isLoading = true) }

            val result = deliveryInteractor.loadTradeObjects()

            when (result) {
                is Entity.Success ->
                    screenOperationHolder.update { holder ->
                        holder.copy(
                            loadTradeObject = holder.loadTradeObject.setExceptionState(OperationState.Succeed)
                        )
                    }

                is Entity.Error ->
                    screenOperationHolder.update { holder ->
                        holder.copy(
                            loadTradeObject =
                                holder
                                    .loadTradeObject
                                    .update(
                                        operationState = result.asExceptionState(),
                                        restartOperationParams =
                                            SelriLinRestartOperationParams.LoadTradeObjectOperationParams {
                                                // A restart launches a brand-new load with its own
                                                // job and completion handler.
                                                loadTradeObjects()
                                            }
                                    )
                        )
                    }
            }
        }.invokeOnCompletion { _uiState.update { it.copy(isLoading = false) } }

    fun setTradeObject(tradeObjectId: String): Job =
        viewModelScope.launch {
            // If this call throws, the coroutine ends before the event below, so no navigation
            // signal is sent.
            selectedDeliveryRepository.setData(SelectedDeliveryTypeEntity.SelectedRestaurantType(tradeObjectId))

            // Only true is ever sent, so collectors react to the arrival itself.
            _uiEvent.send(true)
        }
}
