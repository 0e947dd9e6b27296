/*
 * Drives a restaurant map screen. On creation it watches trade objects together with the client's
 * selected restaurant address, and it starts a delivery-data load whose outcome goes into the
 * shared operation-state holder. A StateFlow holds the list, the current selection and a fallback
 * location, while one-shot map moves go out through a SharedFlow. changeCurrentRestaurant only
 * previews a choice. selectRestaurant commits it to the repository and navigates back.
 */
package obnoDex.presentation

import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import domain.basic.interactors.DeliveryInteractor
import domain.basic.interactors.LocalitiesInteractor
import domain.basic.models.delivery.Coordinates
import domain.basic.models.delivery.SelectedDeliveryTypeEntity
import domain.basic.models.tradeObjects.TradeObjectEntity
import domain.basic.repositories.SelectedDeliveryRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import obnoDex.presentation.exceptions.MapRestaurantScreenOperationParams
import obnoDex.presentation.exceptions.MapRestaurantScreenOperationsHolder
import obnoDex.presentation.navDestinations.MapNavDestinations
import utils.errors.IErrorHandler
import viewmodels.BaseViewModelWithNavigation
import viewmodels.OperationState
import viewmodels.RequestErrorState
import viewmodels.asExceptionState
import viewmodels.setExceptionState
import viewmodels.update

class MapRestaurantsViewModel @Inject constructor(
    private val selectedDeliveryRepository: SelectedDeliveryRepository,
    internal val deliveryInteractor: DeliveryInteractor,
    private val localitiesInteractor: LocalitiesInteractor,
    errorHandler: IErrorHandler,
) : BaseViewModelWithNavigation<MapRestaurantScreenOperationsHolder, MapNavDestinations>(
    viewModelTag = viewModelTag,
    errorHandler = errorHandler,
    operationStatesHolder = MapRestaurantScreenOperationsHolder(),
    navigationDestinations = MapNavDestinations.Default,
) {

    companion object {
        /**
         * Class.toString() yields "class obnoDex.presentation.MapRestaurantsViewModel",
         * including the "class " prefix, not just the simple name.
         */
        private val viewModelTag = MapRestaurantsViewModel::class.java.toString()
    }

    /**
     * Every write goes through update, which applies each copy atomically against the current
     * value, so concurrent writers do not lose each other's fields.
     */
    internal val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until every current collector takes the event,
     * and an event emitted while nothing collects is dropped, not delivered later.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: SharedFlow<UiEvent> = _uiEvent.asSharedFlow()

    fun navigateBack() {
        navigateTo(MapNavDestinations.NavigateBack)
    }

    private val mapRestaurantScreenOperationsHolder = MutableStateFlow(
        MapRestaurantScreenOperationsHolder(
            loadDeliveryDataErrorState = RequestErrorState()
        )
    )

    init {
        // The outer launch only calls observeTradeObjects, which starts its own collector and
        // returns at once, so loadTradeObjects below runs alongside the observation.
        viewModelScope.launch {
            observeTradeObjects()
        }
        loadTradeObjects()
    }

    internal fun loadTradeObjects() {
        viewModelScope.launch {
            // Success marks the load as Succeed. Error stores the failure together with a
            // reference to this same method, so the operation holder can rerun the whole load.
            when (val result = localitiesInteractor.loadDeliveryData()) {
                is Entity.Success -> {
                    screenOperationHolder.update {
                        it.copy(
                            loadDeliveryDataErrorState = it.loadDeliveryDataErrorState.setExceptionState(
                                operationState = OperationState.Succeed
                            )
                        )
                    }
                }

                is Entity.Error -> {
                    screenOperationHolder.update { oldState ->
                        oldState.copy(
                            loadDeliveryDataErrorState = oldState.loadDeliveryDataErrorState.update(
                                operationState = result.asExceptionState(),
                                restartOperationParams = MapRestaurantScreenOperationParams.LoadTradeObjectsOperationParams(
                                    loadTradeObjects = ::loadTradeObjects,
                                )
                            )
                        )
                    }
                }
            }
        }
    }


    private fun observeTradeObjects(): Job = viewModelScope.launch {
        // The block runs once both sources have emitted, then again whenever either emits a value
        // different from its previous one. localityCoordinates is read fresh on each run, not
        // observed, so a change to it appears only with the next emission of one of these two
        // flows.
        combine(
            deliveryInteractor.tradeObjectsFlow.distinctUntilChanged(),
            selectedDeliveryRepository.getSelectedClientAddressForRestaurantFlow().distinctUntilChanged(),
        ) { objects, clientSelectedDeliveryAddress ->
            val localityCoordinates = deliveryInteractor.localityCoordinates
            // A null address, or a tradeObjectId matching no id, leaves the selection null. For
            // example, objects with ids 1 and 2 and an address pointing to 3 give null, so the map
            // falls back to the locality.
            val selectedTradeObject =
                objects.firstOrNull { it.id == clientSelectedDeliveryAddress?.tradeObjectId }
            // Each emission overwrites any preview chosen through changeCurrentRestaurant.
            _uiState.update {
                it.copy(
                    tradeObjects = objects,
                    selectedObject = selectedTradeObject,
                )
            }
            // Without a selection the map falls back to the locality coordinates. With one, the
            // point is sent as an event and locationPoint keeps its previous value.
            if (selectedTradeObject == null) {
                _uiState.update {
                    it.copy(
                        locationPoint = localityCoordinates,
                    )
                }
            } else {
                // This is launched as a separate coroutine, so a slow or absent uiEvent collector
                // never stalls this collector.
                showPointOnMap(
                    Coordinates(
                        latitude = selectedTradeObject.latitude,
                        longitude = selectedTradeObject.longitude,
                    )
                )
            }

        }.collect()
    }


    fun showPointOnMap(
        point: Coordinates
    ): Job = viewModelScope.launch {
        _uiEvent.emit(UiEvent.ShowPoint(point))
    }

    /**
     * This overload behaves like the Coordinates one, for callers holding raw latitude and
     * longitude.
     */
    fun showPointOnMap(
        latitude: Double,
        longitude: Double,
    ): Job = viewModelScope.launch {
        _uiEvent.emit(
            UiEvent.ShowPoint(
                Coordinates(
                    latitude = latitude,
                    longitude = longitude
                ),
            )
        )
    }

    fun changeCurrentRestaurant(selectedTradeObject: TradeObjectEntity) {
        // This changes only the in-memory selection, and nothing is persisted until
        // selectRestaurant.
        _uiState.update { it.copy(selectedObject = selectedTradeObject) }
    }

    fun selectRestaurant() {
        // With no selection this does nothing, not even navigation. Otherwise the selected id is
        // saved as a restaurant delivery type before leaving the screen.
        uiState.value.selectedObject?.let {
            selectedDeliveryRepository.setData(
                data = SelectedDeliveryTypeEntity.SelectedRestaurantType(
                    it.id
                ),
            )
            navigateTo(MapNavDestinations.NavigateBack)
        }
    }

}
