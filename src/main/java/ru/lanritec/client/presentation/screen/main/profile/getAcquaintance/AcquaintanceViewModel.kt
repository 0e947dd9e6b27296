/*
 * Keeps the name the user types, saves it into the client's info and reports how the save went.
 * setUsername fills uiState, and saveUsername copies that name into the client entity and saves it
 * through the interactor in viewModelScope. On success the field is cleared and a
 * CloseModalBottomSheet event carries the saved name. On error the setUsername operation is marked
 * failed, with saveUsername as its restart action, so retryOperation can run it again. The init
 * collector copies each holder change into operationStates.
 */
package ru.lanritec.client.presentation.screen.main.profile.getAcquaintance

import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import domain.basic.interactors.ClientInteractor
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lanritec.client.presentation.screen.main.menu.menu.exceptions.MenuScreenRestartOperationParams
import ru.lanritec.client.presentation.screen.main.profile.getAcquaintance.exceptions.AcquaintanceScreenOperationsHolder
import utils.errors.IErrorHandler
import viewmodels.BaseViewModel
import viewmodels.OperationState
import viewmodels.asExceptionState
import viewmodels.isFailed
import viewmodels.restartOperation
import viewmodels.setExceptionState
import viewmodels.update

class AcquaintanceViewModel
@Inject constructor(
    private val clientInteractor: ClientInteractor,
    private val errorHandler: IErrorHandler
) : BaseViewModel(errorHandler, viewModelTag) {

    // Holds the text being edited, which starts empty.
    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    // No replay or buffer is set, so an event emitted while nothing collects uiEvent is lost.
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent = _uiEvent.asSharedFlow()

    private val _operationStates = MutableStateFlow<OperationState>(OperationState.FirstLaunch)
    override val operationStates: StateFlow<OperationState> = _operationStates.asStateFlow()

    // Holds the per-operation states, and the collector in init copies every new value into
    // _operationStates.
    private val _acquaintanceScreenOperationsHandler = MutableStateFlow(
        AcquaintanceScreenOperationsHolder()
    )

    init {
        viewModelScope.launch {
            // With collectLatest, only the latest holder value is forwarded if updates arrive
            // faster than emit finishes.
            _acquaintanceScreenOperationsHandler.collectLatest {
                _operationStates.emit(it.operationState)
            }
        }
    }

    // Replaces only the username and is called for each edit of the input.
    fun setUsername(newUsername: String) {
        _uiState.update {
            it.copy(username = newUsername)
        }
    }

    fun saveUsername() {
        // An empty name does nothing. A name of only spaces is not empty, so it is still saved.
        if (uiState.value.isUsernameEmpty().not()) {
            // The name is read here, before the coroutine starts, so edits made while the save
            // runs do not change what is stored.
            val updatedClientInfo = clientInteractor.getClientInfo().let {
                return@let it.copy(clientEntity = it.clientEntity.copy(clientName = uiState.value.username))
            }

            viewModelScope.launch {
                when (val request = clientInteractor.saveClient(updatedClientInfo)) {
                    is Entity.Success<*> -> {
                        _acquaintanceScreenOperationsHandler.update {
                            it.copy(
                                setUsername = it.setUsername.setExceptionState(
                                    OperationState.Succeed
                                )
                            )
                        }
                        // The field is cleared before the event is sent. The event takes the name
                        // from updatedClientInfo because uiState is already empty by then.
                        _uiState.update {
                            it.copy(username = "")
                        }

                        _uiEvent.emit(
                            UiEvent.CloseModalBottomSheet(
                                updatedClientInfo.clientEntity.clientName
                            )
                        )
                    }
                    is Entity.Error -> {
                        // Stores the error state together with a reference to saveUsername, which
                        // restartOperation can call later.
                        _acquaintanceScreenOperationsHandler.update {
                            it.copy(
                                setUsername = it.setUsername.update(
                                    request.asExceptionState(),
                                    MenuScreenRestartOperationParams.ObserveMenuItemsOperationParams(
                                        this@AcquaintanceViewModel::saveUsername
                                    )
                                )
                            )
                        }

                    }
                    else -> { }
                }
            }
        }
    }

    // Only operations whose state is failed are restarted. Succeeded or untouched ones are left as
    // they are.
    override fun retryOperation() {
        _acquaintanceScreenOperationsHandler.value.operationStates.forEach {
            if (it.isFailed()) {
                it.restartOperation()
            }
        }
    }

    companion object {
        /**
         * The class name string is given to BaseViewModel as this view model's tag.
         */
        private val viewModelTag = AcquaintanceViewModel::class.java.toString()
    }
}
