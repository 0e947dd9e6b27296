/*
 * A profile-settings ViewModel that loads the stored client once, lets the user edit name and
 * birthday, and then saves the changes, logs out or deletes the account. Each async action raises
 * a loading flag, calls an interactor, and writes its result into its own RequestErrorState slot
 * in personScreenOperationsHolder. A collector started in init copies the holder's combined state
 * into operationStates, and retryOperation restarts failed slots from their stored parameters.
 * saveChanges needs loadPersonData to have filled clientInfo first, and dialog visibility lives in
 * a separate flow.
 */
package ru.lanritec.client.presentation.screen.main.profile.settings

import android.util.Log
import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import common.router.old.RouteNavigator
import domain.basic.interactors.ClientInteractor
import domain.basic.interactors.LogoutInteractor
import domain.basic.models.client.ClientEntity
import domain.basic.models.client.ClientInfo
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import main.router.MainEntry
import ru.lanritec.client.presentation.screen.main.profile.settings.exceptions.PersonScreenOperationsHolder
import ru.lanritec.client.presentation.screen.main.profile.settings.exceptions.PersonScreenRestartOperationParams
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
 * Navigation calls such as popToRoute and popBackStack go to the injected routeNavigator by
 * delegation, and the base class receives the error handler and the class-name tag.
 */
class PersonViewModel @Inject constructor(
    private val routeNavigator: RouteNavigator,
    private val clientInteractor: ClientInteractor,
    private val logoutInteractor: LogoutInteractor,
    private val errorHandler: IErrorHandler
) :
    BaseViewModel(errorHandler, viewModelTag), RouteNavigator by routeNavigator {

    /**
     * Filled by loadPersonData and read by saveChanges for the id, FCM token, cards and phone;
     * while it is null, checkPhoneIsCorrect returns false.
     */
    private var clientInfo: ClientInfo? = null

    /**
     * Holds the editable form values plus two flags: isLoading for setDateOfBirth and saveChanges,
     * and isLoadingDialogVisible for logout and deleteAccount.
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    private val _uiEvent: MutableSharedFlow<UiEvent> = MutableSharedFlow()
    val uiEvent: SharedFlow<UiEvent> = _uiEvent.asSharedFlow()

    /**
     * Dialog visibility is kept apart from the form state, so toggling a dialog never touches the
     * edited name or birthday.
     */
    private val _dialogUiState: MutableStateFlow<DialogUiState> =
        MutableStateFlow(DialogUiState())
    val dialogUiState = _dialogUiState.asStateFlow()


    //region operation prepared
    private val _operationStates: MutableStateFlow<OperationState> =
        MutableStateFlow(OperationState.FirstLaunch)
    /**
     * Written only by the collector in init, which mirrors
     * personScreenOperationsHolder.operationState.
     */
    override val operationStates: StateFlow<OperationState> = _operationStates.asStateFlow()

    /**
     * Holds one slot per async action; each success or failure replaces just its own slot through
     * copy, and retryOperation iterates all of them.
     */
    private val personScreenOperationsHolder: MutableStateFlow<PersonScreenOperationsHolder> =
        MutableStateFlow(
            PersonScreenOperationsHolder(
                saveChanges = RequestErrorState(),
                setBirtDay = RequestErrorState(),
                deleteAccount = RequestErrorState(),
                logout = RequestErrorState()
            )
        )

    fun updateDeletingDialogVisibility(visibility: Boolean) = _dialogUiState.update {
        it.copy(isDeletingDialogVisible = visibility)
    }

    fun updateBirthdayDialogVisibility(visibility: Boolean) = _dialogUiState.update {
        it.copy(isBirtDayDialogVisible = visibility)
    }

    fun updateBirthdayWarningDialogVisibility(visibility: Boolean) = _dialogUiState.update {
        it.copy(isWarningDialog = visibility)
    }

    fun navigateBack(): Unit = popToRoute(MainEntry.destination())

    /**
     * Caps the name at 50 characters, so a 60-character input keeps its first 50, while shorter
     * input passes through unchanged; the name is only persisted when saveChanges runs.
     */
    fun setName(_value: String) = _uiState.update {
        it.copy(name = _value.take(50))
    }

    /**
     * On success the new day and month are copied into uiState, so a later saveChanges sends them,
     * and the birthday dialog closes. On error the slot stores a function reference plus the same
     * day and month, so a retry resends identical values.
     */
    fun setDateOfBirth(day: Int, month: Int) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(isLoading = true)
            }
            when (val _entity = clientInteractor.setBirthday(
                day,
                month
            )) {
                is Entity.Success<Unit> -> {
                    personScreenOperationsHolder.update {
                        it.copy(setBirtDay = setExceptionState(it.setBirtDay, OperationState.Succeed))
                    }
                    _uiState.update {
                        it.copy(
                            dayOfBirth = day,
                            monthOfBirth = month
                        )
                    }
                    updateBirthdayDialogVisibility(false)
                }
                is Entity.Error -> {
                    personScreenOperationsHolder.update {
                        it.copy(
                            setBirtDay = update(
                                it.setBirtDay,
                                _entity.asExceptionState(),
                                PersonScreenRestartOperationParams.SetBirthdayOperationParams(
                                    ::setDateOfBirth,
                                    day,
                                    month
                                )
                            )
                        )
                    }
                    errorHandler.proceed(_entity)
                }
            }
        }.also {
            // The completion handler runs however the job ends, whether it succeeds, fails or is
            // cancelled, so isLoading is cleared on every path.
            it.invokeOnCompletion {
                _uiState.update {
                    it.copy(isLoading = false)

                }
            }
        }
    }

    /**
     * checkNotNull throws IllegalStateException synchronously, before any coroutine starts, when
     * the client was never loaded.
     */
    fun saveChanges() {
        Log.d(viewModelTag, "saving person changes")
        val clientInfo = checkNotNull(clientInfo) { "client not loaded" }
        // Built from uiState at call time, so edits made after this call are not included; the id,
        // token and cards are carried over unchanged from the loaded client.
        val newClientEntity = ClientEntity(
            id = clientInfo.clientEntity.id,
            clientName = uiState.value.name,
            dayOfBirthday = uiState.value.dayOfBirth,
            monthOfBirthday = uiState.value.monthOfBirth,
            fcmToken = clientInfo.clientEntity.fcmToken,
            cardsBank = clientInfo.clientEntity.cardsBank
        )

        viewModelScope.launch {
            _uiState.update {
                it.copy(isLoading = true)
            }

            when (val _entity =
                clientInteractor.saveClient(ClientInfo(newClientEntity, clientInfo.phone))) {
                is Entity.Success<Unit> -> {
                    personScreenOperationsHolder.update {
                        it.copy(saveChanges = setExceptionState(it.saveChanges, OperationState.Succeed))
                    }
                    // The local client copy is replaced only after the server accepted the save,
                    // and then the screen returns to the main entry.
                    clientInteractor.setClient(newClientEntity)
                    navigateBack()
                }
                is Entity.Error -> {
                    personScreenOperationsHolder.update {
                        it.copy(
                            saveChanges = update(
                                it.saveChanges,
                                _entity.asExceptionState(),
                                PersonScreenRestartOperationParams.SaveChangesOperationParams(
                                    ::saveChanges
                                )
                            )
                        )
                    }
                    errorHandler.proceed(_entity)
                }
            }
        }.also {
            it.invokeOnCompletion {
                _uiState.update {
                    it.copy(isLoading = false)

                }
            }
        }

    }

    /**
     * Shows the loading dialog instead of the inline loader, and on success pops the back stack.
     */
    fun logout() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(isLoadingDialogVisible = true)
            }

            when (val _entity = logoutInteractor.logOut()) {
                is Entity.Success<Unit> -> {
                    personScreenOperationsHolder.update {
                        it.copy(
                            logout = setExceptionState(
                                it.logout,
                                OperationState.Succeed
                            )
                        )
                    }
                    popBackStack()
                }
                is Entity.Error -> {
                    // Stores a reference to logout itself, so retryOperation can call it again
                    // with no arguments.
                    personScreenOperationsHolder.update {
                        it.copy(
                            logout = update(
                                it.logout,
                                _entity.asExceptionState(),
                                PersonScreenRestartOperationParams.LogoutOperationParams(
                                    ::logout
                                )
                            )
                        )
                    }
                }
            }

        }.also {
            it.invokeOnCompletion {
                _uiState.update {
                    it.copy(isLoadingDialogVisible = false)
                }
            }
        }
    }

    /**
     * The phone is kept in the restart params, so a retry deletes the same account.
     */
    fun deleteAccount(phone: String) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(isLoadingDialogVisible = true)
            }

            when (val _entity = logoutInteractor.deleteAccount(phone)) {
                is Entity.Success<Unit> -> {
                    personScreenOperationsHolder.update {
                        it.copy(
                            deleteAccount = setExceptionState(
                                it.deleteAccount,
                                OperationState.Succeed
                            )
                        )
                    }
                    // The confirmation dialog is hidden before navigating, so its flag is false if
                    // this ViewModel's state is shown again.
                    updateDeletingDialogVisibility(false)
                    popBackStack()
                }
                is Entity.Error -> {
                    personScreenOperationsHolder.update {
                        it.copy(
                            deleteAccount = update(
                                it.deleteAccount,
                                _entity.asExceptionState(),
                                PersonScreenRestartOperationParams.DeleteAccountOperationParams(
                                    ::deleteAccount,
                                    phone
                                )
                            )
                        )
                    }
                    errorHandler.proceed(_entity)
                }
            }

        }.also {
            it.invokeOnCompletion {
                _uiState.update {
                    it.copy(isLoadingDialogVisible = false)
                }
            }
        }
    }

    /**
     * Reads the client synchronously from the interactor and copies name and birthday into the
     * form.
     */
    private fun loadPersonData() {
        val clientInfo = clientInteractor.getClientInfo()
        this.clientInfo = clientInfo
        _uiState.update {
            it.copy(
                name = clientInfo.clientEntity.clientName,
                number = try {
                    clientInfo.phone.getFormatted()
                } catch (e: Exception) {
                    ""
                },
                "",
                dayOfBirth = clientInfo.clientEntity.dayOfBirthday,
                monthOfBirth = clientInfo.clientEntity.monthOfBirthday
            )
        }
    }

    /**
     * Compares the entered phone with the stored phone without its prefix; the result is false
     * when they differ or when clientInfo is null.
     */
    fun checkPhoneIsCorrect(newPhone: String) = clientInfo?.phone?.getPhoneWithoutPrefix() == newPhone

    /**
     * Restarts only slots whose state isFailed, each through its stored function reference and
     * saved arguments; slots that succeeded or never ran are left alone.
     */
    override fun retryOperation() {
        for (operationState in personScreenOperationsHolder.value.operationStates) {
            if (operationState.isFailed()) {
                operationState.restartOperation()
            }
        }
    }

    companion object {
        /**
         * Serves as the log tag in saveChanges and is passed to BaseViewModel in the constructor.
         */
        private val viewModelTag = PersonViewModel::class.java.toString()
    }
    // endregion

    init {
        // Runs after all property initializers above, because init comes last in the class body,
        // so _uiState and the holder already exist when this writes to them.
        loadPersonData()

        // mirror the combined state of all screen operations into operationStates
        viewModelScope.launch {
            // The holder is a StateFlow, so rapid updates are conflated and collectLatest forwards
            // only the most recent combined state.
            personScreenOperationsHolder.collectLatest { operationsHolder ->
                _operationStates.emit(operationsHolder.operationState)
            }
        }

    }
}
