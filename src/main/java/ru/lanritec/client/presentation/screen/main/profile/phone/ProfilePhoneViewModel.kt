/*
 * Runs the phone-login step of the profile screen: setPhone filters and stores the typed number,
 * and logon sends it with a token through AuthInteractor. Each outcome is written into
 * profilePhoneOperationsHolder, which keeps the logon request's error state and its restart
 * parameters. An init collector turns every holder value into operationStates. retryOperation
 * reads the same holder to rerun failed requests. The screen observes uiState and reacts to the
 * one-shot events on uiEvent.
 */
package ru.lanritec.client.presentation.screen.main.profile.phone

import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import common.domain.exceptionHandlerManager.ExceptionHandlerManager
import common.router.old.RouteNavigator
import domain.basic.interactors.AuthInteractor
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lanritec.client.presentation.screen.main.profile.phone.exceptions.PhoneScreenRestartOperationParams
import ru.lanritec.client.presentation.screen.main.profile.phone.exceptions.ProfilePhoneOperationsHolder
import ru.lanritec.client.presentation.screen.main.profile.sms.SelneTecRoute
import utils.errors.IErrorHandler
import utils.validators.impl.PrefixPhoneValidator
import viewmodels.BaseViewModel
import viewmodels.OperationState
import viewmodels.RequestErrorState
import viewmodels.asExceptionState
import viewmodels.isFailed
import viewmodels.restartOperation
import viewmodels.setExceptionState
import viewmodels.update

class ProfilePhoneViewModel @Inject constructor(
    private val routeNavigator: RouteNavigator,
    private val authInteractor: AuthInteractor,
    private val errorHandler: IErrorHandler,
    val exceptionHandlerManager: ExceptionHandlerManager,
) : BaseViewModel(errorHandler, viewModelTag), RouteNavigator by routeNavigator {

    /**
     * Only this class writes the state; the screen reads the read-only uiState view.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * No replay, so an event emitted while nothing collects is lost rather than delivered later.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: SharedFlow<UiEvent> = _uiEvent.asSharedFlow()

    private val prefixPhoneValidator = PrefixPhoneValidator()

    private val _operationStates = MutableStateFlow<OperationState>(OperationState.FirstLaunch)
    override val operationStates: StateFlow<OperationState> = _operationStates.asStateFlow()

    /**
     * Keeps the logon request's error state and the parameters needed to repeat it;
     * operationStates and retryOperation both derive from this one value.
     */
    private val profilePhoneOperationsHolder = MutableStateFlow(
        ProfilePhoneOperationsHolder(
            logonRequestErrorState = RequestErrorState(),
        )
    )

    init {
        viewModelScope.launch {
            // Maps each holder value to a single OperationState for the lifetime of
            // viewModelScope.
            profilePhoneOperationsHolder.collectLatest {
                _operationStates.emit(it.getOperationState())
            }
        }
    }


    fun navigateBack() {
        popBackStack()
    }

    fun setPhone(phone: String) {

        // Input the prefix validator rejects is dropped and the previous phone stays in state;
        // accepted input is stored even when isValidPhone returns false.
        if (!prefixPhoneValidator.validate(phone)) {
            return
        }
        _uiState.update {
            it.copy(
                phone = phone,
                isPhoneValid = authInteractor.isValidPhone(PHONE_PREFIX + phone),
            )
        }
    }

    fun logon(token: String) {

        // Read once before launching, so edits made while the request runs do not change the
        // number that is sent.
        val phone = PHONE_PREFIX + uiState.value.phone

        viewModelScope.launch {

            when (
                val result = authInteractor
                    .logIn(phone, token)
            ) {

                is Entity.Success -> {
                    // Navigation runs before the success state is recorded in the holder.
                    navigateToRoute(SelneTecRoute.route)

                    profilePhoneOperationsHolder.update {
                        it.copy(
                            logonRequestErrorState = it.logonRequestErrorState
                                .setExceptionState(exceptionState = OperationState.Succeed),
                        )
                    }
                }

                is Entity.Error -> {
                    errorHandler.proceed(result)
                    // The restart parameters capture this token and a reference to logon, so
                    // retryOperation calls logon again with the same token and the phone that is
                    // current at that moment.
                    profilePhoneOperationsHolder.update {
                        it.copy(
                            logonRequestErrorState = it.logonRequestErrorState.update(
                                exceptionState = result.asExceptionState(),
                                restartOperationParams = PhoneScreenRestartOperationParams.LogonOperationParams(
                                    token = token,
                                    logon = ::logon,
                                ),
                            ),
                        )
                    }

                    // The LoginError event goes out and isProcess is cleared only on the error
                    // path.
                    _uiEvent.emit(UiEvent.LoginError)
                    _uiState.update { it.copy(isProcess = false) }
                }
            }
        }
    }

    fun handleCaptchaErrorMessage(message: String) {
        // Reports a fixed message to exceptionHandlerManager, then passes reCaptcha's own message
        // to errorHandler.
        exceptionHandlerManager.captureException("Ошибка в работе reCaptcha")
        errorHandler.proceed(message)
    }

    fun hideToast() {
        _uiState.update { it.copy(showToastClientWasDeleted = false) }
    }

    fun isProcessShutDown() {
        _uiState.update { it.copy(isProcess = false) }
    }

    override fun retryOperation() {
        // Only operations whose state isFailed are restarted; succeeded or untouched ones are left
        // alone.
        profilePhoneOperationsHolder.value.getOperationStates().forEach { operation ->
            if (operation.isFailed()) operation.restartOperation()
        }
    }

    companion object {

        /**
         * Prepended to the stored digits both for validation and for login.
         */
        const val PHONE_PREFIX = "+7"

        /**
         * Passed to BaseViewModel as the tag of this view model.
         */
        private val viewModelTag = ProfilePhoneViewModel::class.java.toString()
    }
}
