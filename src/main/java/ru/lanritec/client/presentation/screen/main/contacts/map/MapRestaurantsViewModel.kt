/*
 * Backs a map screen of restaurants by combining the loaded trade objects with the client address
 * chosen for a restaurant into a UI state, and sends one-off map events. The initial delivery-data
 * load runs in init, and its outcome is recorded in an operations holder. Each holder state's
 * operation state is copied into operationStates, and retryOperation reruns failed loads through
 * the same holder. A restaurant picked on the map stays local until selectRestaurant writes it to
 * the repository and navigates back.
 */
package ru.lanritec.client.presentation.screen.main.contacts.map

import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import common.router.old.RouteNavigator
import data.impl.mappers.mappersNew.asViewModel
import domain.basic.interactors.DeliveryInteractor
import domain.basic.interactors.LocalitiesInteractor
import domain.basic.models.delivery.Coordinates
import domain.basic.models.delivery.SelectedDeliveryTypeEntity
import domain.basic.repositories.SelectedDeliveryRepository
import domain.basic.viewmodels.TradeObjectViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import ru.lanritec.client.presentation.screen.main.contacts.map.exceptions.MapRestaurantScreenOperationParams
import ru.lanritec.client.presentation.screen.main.contacts.map.exceptions.MapRestaurantScreenOperationsHolder
import utils.errors.IErrorHandler
import viewmodels.BaseViewModel
import viewmodels.OperationState
import viewmodels.RequestErrorState
import viewmodels.asExceptionState
import viewmodels.isFailed
import viewmodels.restartOperation
import viewmodels.setExceptionState
import viewmodels.update

/**
 * popBackStack and the other navigation calls are delegated to the injected routeNavigator, so no
 * navigation code lives in this class.
 */
class MapRestaurantsViewModel @Inject constructor(
    private val routeNavigator: RouteNavigator,
    private val selectedDeliveryRepository: SelectedDeliveryRepository,
    internal val deliveryInteractor: DeliveryInteractor,
    private val localitiesInteractor: LocalitiesInteractor,
    errorHandler: IErrorHandler
) : BaseViewModel(errorHandler, viewModelTag), RouteNavigator by routeNavigator {

    /**
     * Holds the trade object list, the highlighted object and the locality coordinates. Each field
     * changes only through copy inside update, so concurrent writers do not overwrite each other.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Has no replay, so a ShowPoint emitted while nothing collects is lost rather than queued for
     * a later collector.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent = _uiEvent.asSharedFlow()

    /**
     * Stays FirstLaunch until the holder collector in init forwards its first state.
     */
    private val _operationStates = MutableStateFlow<OperationState>(OperationState.FirstLaunch)
    override val operationStates: StateFlow<OperationState> = _operationStates.asStateFlow()

    /**
     * Starts with an empty RequestErrorState for the delivery-data load, which loadTradeObjects
     * later marks as succeeded or failed.
     */
    private val mapRestaurantScreenOperationsHolder = MutableStateFlow(
        MapRestaurantScreenOperationsHolder(
            loadDeliveryDataErrorState = RequestErrorState()
        )
    )

    init {
        viewModelScope.launch { observeTradeObjects() }
        viewModelScope.launch {
            // collectLatest forwards the holder's current operationState on every holder update,
            // so _operationStates always reflects the newest holder value.
            mapRestaurantScreenOperationsHolder.collectLatest {
                _operationStates.emit(it.operationState)
            }
        }
        loadTradeObjects()
    }

    fun navigateBack() {
        popBackStack()
    }

    /**
     * A Success marks the load Succeeded, and an Error stores its exception state. Any other
     * Entity result leaves the holder unchanged.
     */
    private fun loadTradeObjects() {
        viewModelScope.launch {
            val entityTradeObjects = localitiesInteractor.loadDeliveryData()
            if (entityTradeObjects is Entity.Success) {
                mapRestaurantScreenOperationsHolder.update {
                    it.copy(
                        loadDeliveryDataErrorState = it.loadDeliveryDataErrorState.setExceptionState(
                            OperationState.Succeed
                        )
                    )
                }
            } else if (entityTradeObjects is Entity.Error) {
                // The params keep a reference to this function, so a retry can run the same load
                // again.
                mapRestaurantScreenOperationsHolder.update {
                    it.copy(
                        loadDeliveryDataErrorState = it.loadDeliveryDataErrorState.update(
                            entityTradeObjects.asExceptionState(),
                            operationParams = MapRestaurantScreenOperationParams.LoadTradeObjectsOperationParams(
                                ::loadTradeObjects
                            )
                        )
                    )
                }
            }
        }
    }

    private fun observeTradeObjects() = viewModelScope.launch {
        // combine emits only after both flows have produced a value, then again whenever either
        // one changes. distinctUntilChanged drops repeated equal values, so identical data does
        // not rebuild the list.
        combine(
            deliveryInteractor.tradeObjectsFlow.distinctUntilChanged(),
            selectedDeliveryRepository.selectedClientAddressForRestaurantFlow.distinctUntilChanged()
        ) { tradeObjectsList, selectedClientAddress ->
            val tradeObjectsListModels = tradeObjectsList.asViewModel()
            val localityCoordinates = deliveryInteractor.localityCoordinates
            // Is null when there is no selected address or when no id matches its tradeObjectId.
            val selectedTradeObject =
                tradeObjectsListModels.find { it.id == selectedClientAddress?.tradeObjectId }

            _uiState.update {
                it.copy(
                    tradeObjects = tradeObjectsListModels,
                    selectedObject = selectedTradeObject,
                )
            }

            // Center on the selected restaurant, or on the locality when none is selected
            if (selectedTradeObject != null) {
                // In this branch localityCoordinates is not updated, so the state keeps whatever
                // locality was set earlier.
                showPointOnMap(Coordinates(selectedTradeObject.latitude, selectedTradeObject.longitude))
            } else {
                _uiState.update {
                    it.copy(localityCoordinates = localityCoordinates)
                }
            }
        }.collect()
    }

    fun showPointOnMap(point: Coordinates) = viewModelScope.launch {
        _uiEvent.emit(UiEvent.ShowPoint(point))
    }

    fun showPointOnMap(latitude: Double, longitude: Double) = viewModelScope.launch {
        _uiEvent.emit(UiEvent.ShowPoint(Coordinates(latitude, longitude)))
    }

    /**
     * Only highlights the object in the UI state. Nothing is saved until selectRestaurant is
     * called.
     */
    fun changeCurrentRestaurant(selectedTradeObject: TradeObjectViewModel) {
        _uiState.update { it.copy(selectedObject = selectedTradeObject) }
    }

    /**
     * Does nothing when no object is selected. Otherwise it saves the choice as a restaurant
     * delivery type and then leaves the screen.
     */
    fun selectRestaurant() {
        uiState.value.selectedObject?.let {
            selectedDeliveryRepository.setData(
                SelectedDeliveryTypeEntity.SelectedRestaurantType(
                    it.id
                )
            )
            popBackStack()
        }
    }

    override fun retryOperation() {
        // Only failed operations are restarted; ones that succeeded or are still running are left
        // as they are.
        mapRestaurantScreenOperationsHolder.value.operationStates.forEach {
            if (it.isFailed) {
                it.restartOperation()
            }
        }
    }

    companion object {
        /**
         * Class.toString gives "class " plus the full name, e.g. "class
         * ru.lanritec.client…MapRestaurantsViewModel".
         */
        private val viewModelTag = MapRestaurantsViewModel::class.java.toString()
    }
}
