/*
 * Holds the name typed on the acquaintance screen and saves it as the client's name. The screen
 * calls setUsername as the user types, then saveUsername, which copies the interactor's current
 * client info with the new name and saves it in viewModelScope. On success the operation state
 * becomes Succeed, the field is cleared and a CloseModalBottomSheet event carries the saved name.
 * On error, the error state and a retry callback are stored in the base class's
 * screenOperationHolder.
 */
package main.presentation.getAcquaintance

import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import domain.basic.interactors.ClientInteractor
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import main.presentation.getAcquaintance.exceptions.AcquaintanceScreenOperationsHolder
import main.presentation.getAcquaintance.exceptions.AcquaintanceScreenRestartOperationParams
import utils.errors.IErrorHandler
import viewmodels.BaseViewModel
import viewmodels.OperationState
import viewmodels.asExceptionState
import viewmodels.setExceptionState
import viewmodels.update

class AcquaintanceViewModel @Inject constructor(
    private val clientInteractor: ClientInteractor,
    errorHandler: IErrorHandler,
) : BaseViewModel<AcquaintanceScreenOperationsHolder>(
    errorHandler = errorHandler,
    TAG,
    AcquaintanceScreenOperationsHolder()
) {

    companion object {
        private val TAG: String = AcquaintanceViewModel::class.java.toString()
    }

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while no collector is active is dropped, and emit
     * suspends until the active collectors take it.
     */
    private val _uiEvent: MutableSharedFlow<UiEvent> = MutableSharedFlow()
    val uiEvent: SharedFlow<UiEvent> = _uiEvent.asSharedFlow()

    fun setUsername(newUsername: String) = _uiState.update {
        it.copy(username = newUsername)
    }

    fun saveUsername() {
        // An empty name does nothing: there is no save, no state change and no event.
        if (!uiState.value.isUsernameEmpty()) {
            // Only clientName changes; every other field of the stored client info is kept through
            // the nested copy calls.
            val clientInfo = clientInteractor.clientInfo
            val updatedClientInfo = clientInfo
                .copy(
                    clientEntity = clientInfo.clientEntity
                        .copy(clientName = uiState.value.username)
                )
            viewModelScope.launch {
                when (val result = clientInteractor.saveClient(updatedClientInfo)) {
                    is Entity.Success -> {
                        screenOperationHolder.update {
                            it.copy(setUsername = it.setUsername.setExceptionState(OperationState.Succeed))
                        }
                        // The field is cleared only after a successful save, so a failed attempt
                        // keeps the typed name for a retry.
                        _uiState.update { it.copy(username = "") }
                        _uiEvent.emit(
                            UiEvent.CloseModalBottomSheet(
                                clientName = updatedClientInfo.clientEntity.clientName
                            )
                        )
                    }

                    is Entity.Error -> {
                        // On failure, store the error together with a way to retry saving
                        screenOperationHolder.update {
                            // The retry re-runs saveUsername, which reads uiState again, so a name
                            // edited after the failure is the one that gets saved.
                            it.copy(
                                setUsername = it.setUsername.update(
                                    result.asExceptionState(),
                                    AcquaintanceScreenRestartOperationParams.SetUsernameOperationParams(::saveUsername)
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
