/*
 * Backs a screen that lists trade objects and records which one the user picks. On creation it
 * starts collecting the interactor's trade-object flow into uiState, so the shown list comes from
 * that flow rather than from the response of loadTradeObjects. loadTradeObjects only triggers a
 * load, toggles isLoading around it and records success or failure in the operation holder.
 * setTradeObject stores the choice and then signals the screen through uiEvent.
 */
package ru.lanritec.client.presentation.screen.main.menu.unit

import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import common.router.old.NavigationState
import common.router.old.RouteNavigator
import domain.basic.interactors.DeliveryInteractor
import domain.basic.models.delivery.SelectedDeliveryTypeEntity
import domain.basic.repositories.SelectedDeliveryRepository
import javax.inject.Inject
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
import ru.lanritec.client.presentation.screen.main.menu.unit.exceptions.SelriLinOperationsHolder
import ru.lanritec.client.presentation.screen.main.menu.unit.exceptions.SelriLinRestartOperationParams
import utils.errors.IErrorHandler
import viewmodels.ImprovedBaseViewModel
import viewmodels.OperationState
import viewmodels.asExceptionState
import viewmodels.setExceptionState
import viewmodels.update

class SelriLinViewModel @Inject constructor(
    private val routeNavigator: RouteNavigator,
    private val selectedDeliveryRepository: SelectedDeliveryRepository,
    private val deliveryInteractor: DeliveryInteractor,
    errorHandler: IErrorHandler
) : ImprovedBaseViewModel<SelriLinOperationsHolder>(
    errorHandler = errorHandler,
    viewModelTag = viewModelTag,
    operationHolderSubclass = SelriLinOperationsHolder()
), RouteNavigator by routeNavigator {

    companion object {
        private val viewModelTag = SelriLinViewModel::class.java.toString()
    }

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(value = UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Buffered, so send in setTradeObject suspends only when the buffer is full; receiveAsFlow
     * hands each event to just one collector.
     */
    private val _uiEvent: Channel<Boolean> = Channel(Channel.BUFFERED)
    val uiEvent: Flow<Boolean> = _uiEvent.receiveAsFlow()

    //
    // Public
    //

    init {
        viewModelScope.launch {
            // collectLatest drops handling of an older list when a newer one arrives, so uiState
            // keeps the latest emission.
            deliveryInteractor.getTradeObjectsFlow().collectLatest { tradeObjects ->
                _uiState.update {
                    it.copy(
                        tradeObjectEntities = tradeObjects
                    )
                }
            }
        }
    }

    /**
     * Returns the handle from invokeOnCompletion, not the Job, so a caller cannot cancel the load
     * with it, and disposing it would skip the isLoading reset.
     */
    fun loadTradeObjects(): DisposableHandle = viewModelScope.launch {
        // UiState already starts loading, but a repeated call or a retry needs the flag raised
        // again.
        _uiState.update {
            it.copy(isLoading = true)
        }

        when(val response = deliveryInteractor.loadTradeObjects()) {
            is Entity.Success -> {
                screenOperationHolder.update {
                    it.copy(
                        loadTradeObject = it.loadTradeObject.setExceptionState(OperationState.Succeed)
                    )
                }
            }
            is Entity.Error -> {
                screenOperationHolder.update {
                    // The restart params keep a reference to this same method, so retrying from
                    // the error state reruns the whole load, including the loading flag.
                    it.copy(
                        loadTradeObject = it.loadTradeObject.update(
                            operationState = response.asExceptionState(),
                            restartOperationParams = SelriLinRestartOperationParams.LoadTradeObjectOperationParams(
                                operationFunction = this@SelriLinViewModel::loadTradeObjects
                            )
                        )
                    )
                }
            }
        }
    }.invokeOnCompletion {
        // Runs however the job ends, whether by success, error or cancellation, so isLoading never
        // stays stuck at true.
        _uiState.update {
            it.copy(
                isLoading = false
            )
        }
    }

    fun setTradeObject(tradeObjectId: String) = viewModelScope.launch {
        // The event is sent only after setData returns, so whoever reacts to it finds the
        // selection already stored.
        selectedDeliveryRepository.setData(SelectedDeliveryTypeEntity.SelectedRestaurantType(tradeObjectId))

        _uiEvent.send(true)
    }
}
