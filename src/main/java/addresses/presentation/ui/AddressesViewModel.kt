/*
 * Keeps the state of the client addresses screen. On creation it starts collecting the
 * repository's address flow into uiState. Loading and deleting go through the interactor, and each
 * outcome is written into the base class's screen operation holder as a succeeded state or as an
 * error state that carries a retry callback. Navigation methods only pass a destination to the
 * base class's navigateTo.
 */
package addresses.presentation.ui

import addresses.presentation.ui.exceptions.AddresseesScreenOperationsHolder
import addresses.presentation.ui.exceptions.AddressesScreenRestartOperationParams
import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import domain.basic.interactors.AddressesInteractor
import domain.basic.models.client.ClientAddressEntity
import domain.basic.repositories.AddressesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import utils.errors.IErrorHandler
import viewmodels.BaseViewModelWithNavigation
import viewmodels.OperationState
import viewmodels.asExceptionState
import viewmodels.setExceptionState
import viewmodels.update

class AddressesViewModel @Inject constructor(
	private val addressesInteractor: AddressesInteractor,
	private val addressesRepository: AddressesRepository,
	errorHandler: IErrorHandler
) : BaseViewModelWithNavigation<AddresseesScreenOperationsHolder, AddressesNavDestinations>(
	viewModelTag = viewModelTag,
	errorHandler = errorHandler,
	operationStatesHolder = AddresseesScreenOperationsHolder(),
	navigationDestinations = AddressesNavDestinations.Default
) {
	companion object {
		/**
		 * The tag is the class's toString text, such as "class
		 * addresses.presentation.ui.AddressesViewModel". It lives in the companion because a
		 * superclass constructor argument cannot read instance members.
		 */
		private val viewModelTag = AddressesViewModel::class.java.toString()
	}

	/**
	 * Only observerAddresses writes to this state here, replacing the addresses list on each
	 * emission.
	 */
	private val _uiState = MutableStateFlow(AddressesUiState())
	val uiState: StateFlow<AddressesUiState> = _uiState.asStateFlow()

	private val _uiEvent = MutableSharedFlow<AddressesUiEvent>()
	val uiEvent: SharedFlow<AddressesUiEvent> = _uiEvent.asSharedFlow()

	/**
	 * Collection starts at construction, so the list follows the repository even before
	 * loadClientAddresses is called.
	 */
	init {
		observerAddresses()
	}

	fun navigateBack() = navigateTo(AddressesNavDestinations.NavigateBack)

	fun navigateToMenu() = navigateTo(AddressesNavDestinations.NavigateToMenu)

	fun navigateToAddAddress() = navigateTo(AddressesNavDestinations.NavigateToAddAddress)

	/**
	 * Goes to the edit destination for the given address id.
	 */
	fun navigateToGalvoVio(addressId: String) =
		navigateTo(AddressesNavDestinations.NavigateToEditAddress(addressId))
	/**
	 * Neither branch touches uiState; the shown list changes only through the repository flow
	 * collected in observerAddresses.
	 */
	fun loadClientAddresses() {
		viewModelScope.launch {
			when (val result = addressesInteractor.loadClientAddresses()) {
				is Entity.Success -> {
					screenOperationHolder.update { operationsState ->
						operationsState.copy(loadAddressesErrorState = operationsState.loadAddressesErrorState.setExceptionState(OperationState.Succeed))
					}
				}
				is Entity.Error -> {
					// The stored retry points back to this method, so a retry launches a new load
					// with the same success and error handling.
					screenOperationHolder.update { operationsState ->
						operationsState.copy(loadAddressesErrorState = operationsState.loadAddressesErrorState.update(
							operationState = result.asExceptionState(),
							restartOperationParams = AddressesScreenRestartOperationParams.LoadAddressOperationParams(
								loadAddress = this@AddressesViewModel::loadClientAddresses
							)
						))
					}
				}
			}
		}
	}


	/**
	 * collectLatest drops unfinished handling of an older list when a newer one arrives, and the
	 * job lasts as long as viewModelScope.
	 */
	private fun observerAddresses() = viewModelScope.launch {
		addressesRepository.getClientAddressesFlow().collectLatest { list ->
			Timber.d("Адреса доставки: $list")
			_uiState.update { state -> state.copy(addresses = list) }
		}
	}

	/**
	 * Returns the launched Job so a caller can wait for or cancel the removal.
	 */
	fun deleteAddress(clientAddress: ClientAddressEntity): Job = viewModelScope.launch {
		when (val result = addressesInteractor.removeAddress(
			addressId = clientAddress.id,
			hasOrdered = clientAddress.hasOrdered
		)) {
			is Entity.Success -> {
				screenOperationHolder
					.update { operationsState ->
						operationsState.copy(deleteAddressErrorState = operationsState.deleteAddressErrorState.setExceptionState(OperationState.Succeed))
					}
			}

			is Entity.Error -> {
				// The retry params keep this same address and a reference to this method, so a
				// retry repeats removal of exactly that address.
				screenOperationHolder.update { operationsState ->
					operationsState.copy(deleteAddressErrorState = operationsState.deleteAddressErrorState.update(
						operationState = result.asExceptionState(),
						restartOperationParams = AddressesScreenRestartOperationParams.DeleteAddressOperationParams(
							clientAddress = clientAddress, deleteAddress = this@AddressesViewModel::deleteAddress
						)
					))
				}
			}
		}
	}
}
