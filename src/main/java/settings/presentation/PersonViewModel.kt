/*
 * Backs the person settings screen. Construction copies the interactor's current client into
 * UiState, and the UI can then edit the name, set the birthday, save, log out or delete the
 * account. Each remote action runs in viewModelScope and raises a progress flag in UiState. It
 * records either success, or an error together with a retry callback, in screenOperationHolder.
 * The flag is cleared in invokeOnCompletion, which runs whether the coroutine finishes, returns
 * early or is cancelled. Dialog visibility lives in a separate DialogUiState flow, so opening or
 * closing dialogs never touches the form fields.
 */
package settings.presentation

import androidx.lifecycle.viewModelScope

import common.domain.entity.Entity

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
import kotlinx.coroutines.flow.update

import notifier.MessageNotificationManager
import notifier.SystemMessage
import notifier.SystemMessageType

import settings.presentation.exceptions.PersonScreenOperationsHolder
import settings.presentation.exceptions.PersonScreenRestartOperationParams
import settings.presentation.navDestinations.PersonScreenNavDestinations

import utils.errors.IErrorHandler

import viewmodels.BaseViewModelWithNavigation
import viewmodels.OperationState
import viewmodels.asExceptionState
import viewmodels.setExceptionState
import viewmodels.update

/**
 * The tag passed to the base class comes from the companion object and is evaluated before any
 * instance field exists.
 */
class PersonViewModel @Inject constructor(
    private val clientInteractor: ClientInteractor,
    private val logoutInteractor: LogoutInteractor,
    private val systemMessageNotifier: MessageNotificationManager,
    errorHandler: IErrorHandler
) : BaseViewModelWithNavigation<PersonScreenOperationsHolder, PersonScreenNavDestinations>(
    viewModelTag = viewModelTag,
    errorHandler = errorHandler,
    operationStatesHolder = PersonScreenOperationsHolder(),
    navigationDestinations = PersonScreenNavDestinations.Default,
) {
    companion object {
        /**
         * The tag is Class.toString(), so it has the form "class
         * settings.presentation.PersonViewModel".
         */
        private val viewModelTag = PersonViewModel::class.java.toString()
    }

    /**
     * Snapshot taken once in loadPersonData. saveChanges reads the id, pushToken, cardsBank and
     * phone from it, and checkPhoneIsCorrect compares against it. It is not refreshed after a
     * successful save.
     */
    private var clientInfo: ClientInfo? = null

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: SharedFlow<UiEvent> = _uiEvent.asSharedFlow()

    private val _dialogUiState = MutableStateFlow(DialogUiState())
    val dialogUiState = _dialogUiState.asStateFlow()

    init {
        // Loading is synchronous, so uiState already holds the client's data before any collector
        // subscribes.
        loadPersonData()
    }

    fun updateDeletingDialogVisibility(visible: Boolean) {
        _dialogUiState.update {
            it.copy(
                isDeleteAccountDialogVisible = visible
            )
        }
    }

    fun updateBirthdayDialogVisibility(visible: Boolean) {
        _dialogUiState.update {
            it.copy(
                isBirthdayDialogVisible = visible
            )
        }
    }

    fun updateBirthdayWarningDialogVisibility(visible: Boolean) {
        _dialogUiState.update {
            it.copy(
                isBirthdayWarningDialogVisible = visible
            )
        }
    }

    fun navigateBack() {
        navigateTo(PersonScreenNavDestinations.NavigateBack)
    }

    fun setName(value: String) {
        // Truncates rather than rejects. A 60-character paste keeps its first 50 characters, and
        // shorter input is stored unchanged.
        _uiState.update { it.copy(name = value.take(50)) }
    }

    /**
     * The birthday is persisted immediately through the interactor rather than waiting for
     * saveChanges. The retry parameters capture the same day and month, so a retry repeats the
     * identical request.
     */
    fun setDateOfBirth(day: Int, month: Int) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(isSavingProcess = true)
            }

            val entity = clientInteractor.setBirthday(day, month)

            when (entity) {
                is Entity.Success -> {
                    screenOperationHolder.update {
                        it.copy(setBirtDay = it.setBirtDay.setExceptionState(OperationState.Succeed))
                    }

                    // The day and month enter uiState only after the interactor reports success.
                    // On error the form keeps the previous birthday and the dialog stays open.
                    _uiState.update {
                        it.copy(
                            dayOfBirth = day,
                            monthOfBirth = month,
                        )
                    }

                    updateBirthdayDialogVisibility(false)
                }

                is Entity.Error -> {
                    screenOperationHolder.update {
                        it.copy(
                            setBirtDay = it.setBirtDay.update(
                                entity.asExceptionState(),
                                PersonScreenRestartOperationParams.SetBirthdayOperationParams(::setDateOfBirth, day, month)
                            )
                        )
                    }
                }
            }
        }.invokeOnCompletion {
            // Runs on success, error or cancellation, so the saving spinner cannot stay on.
            _uiState.update { it.copy(isSavingProcess = false) }
        }
    }

    fun saveChanges() {
        // Throws IllegalStateException if the client was never loaded. The entity is built before
        // launch, so it uses the uiState values at the moment of the call.
        val clientInfo = clientInfo ?: error("client not loaded")

        val name = uiState.value.name

        // The name and birthday come from the edited uiState. Everything else is carried over from
        // the loaded client, so fields this screen cannot edit are sent back unchanged.
        val clientEntity = ClientEntity(
            id = clientInfo.clientEntity.id,
            clientName = name,
            dayOfBirthday = uiState.value.dayOfBirth,
            monthOfBirthday = uiState.value.monthOfBirth,
            pushToken = clientInfo.clientEntity.pushToken,
            cardsBank = clientInfo.clientEntity.cardsBank
        )

        viewModelScope.launch {

            _uiState.update {
                it.copy(isSavingProcess = true)
            }

            // The phone is taken from the loaded client.
            val entity = clientInteractor.saveClient(ClientInfo(clientEntity, clientInfo.phone))

            when (entity) {
                is Entity.Success -> {
                    screenOperationHolder.update {
                        it.copy(saveChanges = it.saveChanges.setExceptionState(OperationState.Succeed))
                    }

                    // The interactor's cached client is replaced only after the save succeeds. A
                    // later loadPersonData would then read the saved values.
                    clientInteractor.setClient(clientEntity)
                }

                is Entity.Error -> {
                    screenOperationHolder.update {
                        it.copy(saveChanges = it.saveChanges.update(
                                entity.asExceptionState(),
                            PersonScreenRestartOperationParams.SaveChangesOperationParams(::saveChanges)
                        )
                        )
                    }

                    // Skips the success message and navigation; the completion handler still
                    // clears isSavingProcess.
                    return@launch
                }
            }



            // Reached only on the success path, because the error branch returns from the
            // coroutine first.
            systemMessageNotifier.send(
                message = SystemMessage(
                    text = "Клиент успешно сохранен",
                    type = SystemMessageType.SUCCESS
                )
            )
            navigateBack()
        }.invokeOnCompletion {
            _uiState.update {
                it.copy(isSavingProcess = false)
            }
        }
    }

    /**
     * On success it navigates back. On error it stores a retry that calls logout again with no
     * arguments.
     */
    fun logout() {
        viewModelScope.launch {
            _uiState.update {
                // Uses isLogoutProcess rather than isSavingProcess, so logout and delete drive a separate
                // progress flag.
                it.copy(isLogoutProcess = true)
            }

            val entity = logoutInteractor.logOut()

            when (entity) {
                is Entity.Success -> {
                    screenOperationHolder.update {
                        it.copy(logout = it.logout.setExceptionState(OperationState.Succeed))
                    }
                    navigateTo(PersonScreenNavDestinations.NavigateBack)
                }

                is Entity.Error -> {
                    screenOperationHolder.update {
                        it.copy(
                            logout = it.logout.update(
                                entity.asExceptionState(),
                                PersonScreenRestartOperationParams.LogoutOperationParams(::logout)
                            )
                        )
                    }
                }
            }
        }.invokeOnCompletion {
            _uiState.update {
                it.copy(isLogoutProcess = false)
            }
        }
    }

    /**
     * Shares the isLogoutProcess flag with logout, so one progress indicator covers both actions.
     * The phone is passed by the caller rather than read from clientInfo, and it is captured in
     * the retry params. The delete dialog closes only on success.
     */
    fun deleteAccount(phone: String) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(isLogoutProcess = true)
            }

            val entity = logoutInteractor.deleteAccount(phone)

            when (entity) {
                is Entity.Success -> {
                    screenOperationHolder.update {
                        it.copy(deleteAccount = it.deleteAccount.setExceptionState(OperationState.Succeed))
                    }
                    updateDeletingDialogVisibility(false)
                    navigateTo(PersonScreenNavDestinations.NavigateBack)
                }

                is Entity.Error -> {
                    screenOperationHolder.update {
                        it.copy(
                            deleteAccount = it.deleteAccount.update(
                                entity.asExceptionState(),
                                PersonScreenRestartOperationParams.DeleteAccountOperationParams(::deleteAccount, phone)
                            )
                        )
                    }
                }
            }
        }.invokeOnCompletion {
            _uiState.update {
                it.copy(isLogoutProcess = false)
            }
        }
    }

    private fun loadPersonData() {

        // Reads the interactor's cached client synchronously. No network call happens here.
        val client = clientInteractor.clientInfo

        clientInfo = client

        _uiState.update {
            it.copy(
                name = client.clientEntity.clientName,
                phone = try {
                    // Yields an empty string when the phone is null, and also when formatting it
                    // throws, so a malformed stored phone cannot crash screen construction.
                    client.phone?.formatted ?: ""
                } catch (e: Exception) {
                    ""
                },
                dayOfBirth = client.clientEntity.dayOfBirthday,
                monthOfBirth = client.clientEntity.monthOfBirthday,
            )
        }
    }

    fun checkPhoneIsCorrect(newPhone: String): Boolean {
        // Compares against the number without its prefix, so the caller must pass it in that form.
        // Returns false when the client or its phone is null, because null never equals a String.
        return clientInfo?.phone?.phoneWithoutPrefix == newPhone
    }
}
