/*
 * Backs a bottom sheet for choosing a delivery address. It keeps a StateFlow of UI state and,
 * separately, an operation holder with an error state for each operation. Loading starts in
 * setAvailableUnits: it waits for loadClientAddresses, then either asks the interactor for each
 * address's closest unit or reads the repository's address list again. setDelivery runs a
 * delivery-possibility check before it stores a selection, and a collector started in init copies
 * the repository's selected address into the UI state. Failed load and set-delivery calls store
 * the function and its arguments alongside their error state.
 */
package ru.lanritec.client.presentation.sheet.address

import galvoVio.router.GalvoVioEntry
import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import common.domain.entity.anyFailed
import common.router.old.RouteNavigator
import domain.basic.interactors.AddressesInteractor
import domain.basic.models.client.ClientAddressEntity
import domain.basic.models.delivery.SelectedDeliveryTypeEntity
import domain.basic.repositories.AddressesRepository
import domain.basic.repositories.SelectedDeliveryRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lanritec.client.presentation.sheet.address.exceptions.SelectAddressOperationParams
import ru.lanritec.client.presentation.sheet.address.exceptions.SelectAddressOperationsHolder
import utils.errors.IErrorHandler
import viewmodels.ImprovedBaseViewModel
import viewmodels.OperationState
import viewmodels.asExceptionState
import viewmodels.setExceptionState
import viewmodels.succeed
import viewmodels.update

/**
 * Navigation calls such as navigateToRoute are delegated to the injected routeNavigator.
 */
class SelectAddressViewModel @Inject constructor(
    private val addressesRepository: AddressesRepository,
    private val addressesInteractor: AddressesInteractor,
    private val selectedDeliveryRepository: SelectedDeliveryRepository,
    private val routeNavigator: RouteNavigator,
    errorHandler: IErrorHandler
): ImprovedBaseViewModel<SelectAddressOperationsHolder>(errorHandler, viewModelTag, SelectAddressOperationsHolder()),
    RouteNavigator by routeNavigator {

    /**
     * Holds the address list as pairs of an address and a nullable String from the closest-unit
     * lookup, the available units, and the selected delivery.
     */
    private val _uiState = MutableStateFlow(SelectAddressBottomSheetUiState())
    val uiState: StateFlow<SelectAddressBottomSheetUiState> = _uiState.asStateFlow()

    init {
        // Starts the collector at construction, so the selected address is tracked before any
        // loading call is made.
        collectSelectedAddress()
    }

    fun navigateAddDelivery() {
        navigateToRoute(GalvoVioEntry.destination())
    }

    private fun checkClientAddressesWithClosestUnitId() {
        viewModelScope.launch {
            val clientAddressesWithClosestUnitId = addressesInteractor.getClientAddressesWithClosestUnitId()
            // Keeps only the lookup results; each address stays paired with its own result in
            // clientAddressesWithClosestUnitId for the UI update below.
            val addresses =  clientAddressesWithClosestUnitId.map { it.second }
            val anyFailed = addresses.anyFailed()
            if (anyFailed) {
                // Only connection or server errors are recorded; if every failure is of some other
                // kind, no error state is set and the list below is still published.
                val failure = addresses.firstOrNull {
                    it.isConnectionException() || it.isServerException()
                }
                if (failure != null) {
                    screenOperationHolder.update {
                        it.copy(
                            addressCollectionErrorState = it.addressCollectionErrorState.update(
                                if (failure is Entity.Error) failure.asExceptionState() else Entity.Error.BadWorkException("\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u0440\u0438 \u043f\u0440\u043e\u0432\u0435\u0440\u043a\u0435 \u0430\u0434\u0440\u0435\u0441\u043e\u0432 \u043d\u0430 \u0434\u043e\u0441\u0442\u0430\u0432\u043a\u0443").asExceptionState(),
                                SelectAddressOperationParams.AddressCollectingOperationParams
                            )
                        )
                    }
                }
            } else {
                // Reached only when anyFailed reports no failure, which marks the address
                // collection as succeeded.
                screenOperationHolder.update {
                    it.copy(
                        addressCollectionErrorState = it.addressCollectionErrorState.setExceptionState(
                            OperationState.Succeed
                        )
                    )
                }
            }

            // Sorting by address id gives a stable order regardless of the order the interactor
            // returns.
            _uiState.update { state ->
                state.copy(
                    addresses = clientAddressesWithClosestUnitId
                        .sortedBy { it.first.id }
                        .map {
                            // A failed lookup leaves the second value null; for example, an
                            // address whose result is an Error is shown as (address, null).
                            it.first to (it.second as? Entity.Success<*>)?.data as String?
                        }
                )
            }
        }
    }

    fun loadClientAddresses(): Job {
        return viewModelScope.launch {
            when (val result = addressesInteractor.loadClientAddresses()) {
                is Entity.Success -> {
                    // The copy is built from this snapshot, so every other field keeps the value
                    // it had when the load finished.
                    val uiState = _uiState.value
                    _uiState.emit(
                        uiState.copy(
                            addresses = result.data.map {
                                // A null second value means no closest unit is known yet;
                                // checkClientAddressesWithClosestUnitId may replace these pairs
                                // later.
                                it to null
                            }
                        )
                    )
                    screenOperationHolder.update {
                        it.copy(
                            loadAddressesErrorState = it.loadAddressesErrorState.succeed()
                        )
                    }
                }
                is Entity.Error -> {
                    // Stores a reference to loadClientAddresses with the error state, so the same
                    // load can be started again.
                    screenOperationHolder.update {
                        it.copy(
                            loadAddressesErrorState = it.loadAddressesErrorState.update(
                                result.asExceptionState(),
                                SelectAddressOperationParams.LoadAddressesOperationParams(
                                    ::loadClientAddresses
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    fun setAvailableUnits(unitsList: List<String>?) {
        viewModelScope.launch {
            // Joining makes the plain load finish first, so the unit-aware or repository list
            // written afterwards replaces its result rather than being overwritten by it.
            loadClientAddresses().join()

            _uiState.update {
                it.copy(availableUnits = unitsList)
            }
            // A null list and an empty list both take the plain repository path, and neither one
            // triggers a closest-unit lookup.
            if (!unitsList.isNullOrEmpty()) {
                checkClientAddressesWithClosestUnitId()
            } else {
                val clientAddresses = addressesRepository.getClientAddresses()
                if (clientAddresses is Entity.Success) {
                    _uiState.update { state ->
                        state.copy(
                            addresses = clientAddresses.data.map {
                                it to null
                            }
                        )
                    }
                } else if (clientAddresses is Entity.Error) {
                    // Error is left unhandled here
                }
            }
        }
    }

    private fun collectSelectedAddress(): Job {
        return viewModelScope.launch {
            // collectLatest drops work for an older emission when a new one arrives; a null type
            // clears selectedDelivery.
            selectedDeliveryRepository.getSelectedClientAddressForDeliveryFlow().collectLatest { type ->
                _uiState.update {
                    it.copy(selectedDelivery = type?.clientAddressEntity)
                }
            }
        }
    }

    fun setDelivery(
        delivery: ClientAddressEntity,
        callback: () -> Unit
    ) {
        viewModelScope.launch {
            // The address is checked by its street id and house; the successful result supplies
            // the id and unitId that are stored below.
            val addressPossibility = addressesRepository
                .checkDeliveryPossibility(delivery.streetId, delivery.house)

            if (addressPossibility is Entity.Success) {
                screenOperationHolder.update {
                    it.copy(
                        setDeliveryErrorState = it.setDeliveryErrorState.setExceptionState(
                            OperationState.Succeed
                        )
                    )
                }
                // Saves the address id, the id and unitId from the possibility check, and the full
                // address entity.
                selectedDeliveryRepository.setData(
                    SelectedDeliveryTypeEntity.SelectedDeliveryType(
                        delivery.id,
                        addressPossibility.data.id,
                        addressPossibility.data.unitId,
                        delivery
                    )
                )
                // Sets the selection directly instead of waiting for the repository flow collected
                // in collectSelectedAddress.
                _uiState.update {
                    it.copy(
                        selectedDelivery = delivery
                    )
                }
                // The callback runs only after a successful check and save; on error it is stored
                // with the error state instead.
                callback()
            } else if (addressPossibility is Entity.Error) {
                screenOperationHolder.update {
                    // Captures ::setDelivery together with the same address and callback, so the
                    // call can be repeated unchanged.
                    it.copy(
                        setDeliveryErrorState = it.setDeliveryErrorState.update(
                            addressPossibility.asExceptionState(),
                            SelectAddressOperationParams.SetDeliveryOperationParams(
                                ::setDelivery,
                                delivery,
                                callback
                            )
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Class.toString gives "class " followed by the fully qualified name, and that text is
         * passed to the base view model as its tag.
         */
        private val viewModelTag = SelectAddressViewModel::class.java.toString()
    }
}
