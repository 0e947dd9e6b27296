/*
 * Backs an address-selection bottom sheet. It keeps a StateFlow of UI state holding the client
 * addresses, each paired with an optional string, plus the available units and the selected
 * address. Each operation's outcome goes into a per-operation error state in
 * screenOperationHolder, together with the parameters needed to restart it. setAvailableUnits
 * first waits for loadClientAddresses, then either runs the closest-unit check or refills the list
 * from the repository. setDelivery checks with the repository that delivery is possible before
 * storing the choice, and the selected address is also mirrored from the repository's flow.
 */
package selectAddress.presentation

import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import common.domain.entity.anyFailed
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
import selectAddress.presentation.exceptions.SelectAddressOperationParams
import selectAddress.presentation.exceptions.SelectAddressOperationsHolder
import selectAddress.presentation.navDestinations.SelectAddressNavDestinations
import utils.errors.IErrorHandler
import viewmodels.BaseViewModelWithNavigation
import viewmodels.OperationState
import viewmodels.asExceptionState
import viewmodels.setExceptionState
import viewmodels.succeed
import viewmodels.update

class SelectAddressViewModel @Inject constructor(
    private val addressesRepository: AddressesRepository,
    private val addressesInteractor: AddressesInteractor,
    private val selectedDeliveryRepository: SelectedDeliveryRepository,
    errorHandler: IErrorHandler
) : BaseViewModelWithNavigation<SelectAddressOperationsHolder, SelectAddressNavDestinations>(
    viewModelTag = viewModelTag,
    errorHandler = errorHandler,
    operationStatesHolder = SelectAddressOperationsHolder(),
    navigationDestinations = SelectAddressNavDestinations.Default
) {

    /**
     * Only this class writes the state; the screen reads it through the read-only uiState view
     * below.
     */
    private val _uiState: MutableStateFlow<SelectAddressBottomSheetUiState> =
        MutableStateFlow(SelectAddressBottomSheetUiState())

    val uiState: StateFlow<SelectAddressBottomSheetUiState> = _uiState.asStateFlow()

    init {
        // Collecting starts at construction, so selectedAddress follows the repository from the
        // very first state.
        collectSelectedAddress()
    }

    fun navigateAddDelivery() {
        navigateTo(SelectAddressNavDestinations.GalvoVio)
    }

    /**
     * Each result pairs an address with an Entity, and the Entity is read as the string shown
     * beside that address.
     */
    private fun checkClientAddressesWithClosestUnitId() {
        viewModelScope.launch {
            val addresses = addressesInteractor.getClientAddressesWithClosestUnitId()
            val addressesWithExceptions = addresses.map { it.second }
            // If a failure is neither a connection nor a server error, no error is recorded and
            // the state is not marked succeeded either.
            if (addressesWithExceptions.anyFailed()) {
                // Only connection or server failures are reported to the screen
                addressesWithExceptions.firstOrNull { it.isConnectionException || it.isServerException }
                    ?.let { entity ->
                        screenOperationHolder.update {
                            // If the chosen entity is not an Entity.Error, a generic
                            // BadWorkException takes its place so that an exception state can
                            // still be built.
                            it.copy(
                                addressCollectionErrorState = it.addressCollectionErrorState.update(
                                    operationState = (entity as? Entity.Error
                                        ?: Entity.Error.BadWorkException("Ошибка при проверке адресов на доставку")).asExceptionState(),
                                    restartOperationParams = SelectAddressOperationParams.AddressCollectingOperationParams
                                )
                            )
                        }
                    }
            } else {
                screenOperationHolder.update {
                    it.copy(addressCollectionErrorState = it.addressCollectionErrorState.setExceptionState(OperationState.Succeed))
                }
            }
            // This runs whether or not a failure occurred. Rows are sorted by address id and keep
            // a string only for a Success with String data. For example, (id 2, Success("x")) and
            // (id 1, Error) become [(1, null), (2, "x")].
            _uiState.update { state ->
                state.copy(
                    addresses = addresses.sortedBy { it.first.id }
                        .map { address -> address.first to (address.second as? Entity.Success<*>)?.data as? String })
            }
        }
    }

    /**
     * Returns the Job so that callers such as setAvailableUnits can wait for the list before
     * changing it. Loaded addresses start with a null string.
     */
    fun loadClientAddresses(): Job = viewModelScope.launch {
        when (val clientAddresses = addressesInteractor.loadClientAddresses()) {
            is Entity.Success -> {
                _uiState.emit(_uiState.value.copy(addresses = clientAddresses.data.map { it to null }))
            }

            is Entity.Error -> {
                // The restart parameters keep a reference to this method, so a retry runs the same
                // load again.
                screenOperationHolder.update {
                    it.copy(
                        loadAddressesErrorState = it.loadAddressesErrorState.update(
                            operationState = clientAddresses.asExceptionState(),
                            restartOperationParams = SelectAddressOperationParams.LoadAddressesOperationParams(::loadClientAddresses)
                        )
                    )
                }
                // Returning here skips the success marking below, so the error state stays in
                // place.
                return@launch
            }
        }
        screenOperationHolder.update {
            it.copy(loadAddressesErrorState = it.loadAddressesErrorState.succeed())
        }
    }

    fun setAvailableUnits(unitsList: List<String>?) {
        viewModelScope.launch {
            // The join makes sure the freshly loaded list is in place before the units are set and
            // the list is rebuilt or checked.
            loadClientAddresses().join()
            _uiState.update { state -> state.copy(availableUnits = unitsList) }
            // A null or empty list skips the closest-unit check and pairs every address with null.
            if (!unitsList.isNullOrEmpty()) {
                checkClientAddressesWithClosestUnitId()
            } else {
                val addresses = addressesRepository.getClientAddresses()
                // An error result here changes nothing, so the list from loadClientAddresses
                // stays.
                if (addresses is Entity.Success) {
                    _uiState.update { state -> state.copy(addresses = addresses.data.map { it to null }) }
                }
            }
        }
    }

    /**
     * A null emission clears selectedAddress, and collectLatest drops an unfinished update when a
     * newer value arrives.
     */
    private fun collectSelectedAddress() = viewModelScope.launch {
        selectedDeliveryRepository.getSelectedClientAddressForDeliveryFlow().collectLatest {
            _uiState.update { state -> state.copy(selectedAddress = it?.clientAddressEntity) }
        }
    }

    /**
     * The callback runs only after the check succeeds and the choice has been stored.
     */
    fun setDelivery(delivery: ClientAddressEntity, callback: () -> Unit) {
        viewModelScope.launch {
            when (val clientDeliverAddress = addressesRepository.checkDeliveryPossibility(
                streetId = delivery.streetId, house = delivery.house
            )) {
                is Entity.Success -> {
                    screenOperationHolder.update {
                        it.copy(setDeliveryErrorState = it.setDeliveryErrorState.setExceptionState(OperationState.Succeed))
                    }
                    // The sector id and unit id come from the possibility check's response, while
                    // the address id comes from the chosen entry.
                    selectedDeliveryRepository.setData(
                        data = SelectedDeliveryTypeEntity.SelectedDeliveryType(
                            clientAddressId = delivery.id,
                            sectorId = clientDeliverAddress.data.id,
                            deliveryTradeObjectId = clientDeliverAddress.data.unitId,
                            clientAddressEntity = delivery
                        )
                    )
                    // The state is set directly here, even though the flow collected in init may
                    // also report the same address.
                    _uiState.update { it.copy(selectedAddress = delivery) }
                    callback()
                }

                is Entity.Error -> screenOperationHolder.update {
                    it.copy(
                        setDeliveryErrorState = it.setDeliveryErrorState.update(
                            operationState = clientDeliverAddress.asExceptionState(),
                            restartOperationParams = SelectAddressOperationParams.SetDeliveryOperationParams(::setDelivery, delivery, callback)
                        )
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Class.toString yields the class name prefixed with "class ".
         */
        private val viewModelTag: String = SelectAddressViewModel::class.java.toString()
    }
}
