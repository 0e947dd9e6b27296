/*
 * Runs an SMS code entry screen: it shows the client's formatted phone, takes the typed code,
 * verifies it once the interactor accepts it, then loads favorite products and returns to the main
 * destination. Screen data reaches the view through a StateFlow of UiState, and one-shot errors go
 * out as UiEvents on a SharedFlow. Each network call's outcome is written into the inherited
 * operations holder. On failure the holder also gets restart params that hold the call's arguments
 * and a reference to the method, so the same request can be run again.
 */
package ru.lanritec.client.presentation.screen.main.profile.sms

import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import common.router.old.RouteNavigator
import domain.basic.interactors.AuthInteractor
import domain.basic.interactors.MenuInteractor
import io.sentry.android.core.SentryLogcatAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import main.router.MainEntry
import ru.lanritec.client.presentation.screen.main.profile.sms.exceptions.SelneTecOperationsHolder
import ru.lanritec.client.presentation.screen.main.profile.sms.exceptions.SmsScreenRestartOperationParams
import utils.errors.IErrorHandler
import utils.validators.impl.SmsValidator
import viewmodels.ImprovedBaseViewModel
import viewmodels.OperationState
import viewmodels.asExceptionState
import viewmodels.setExceptionState
import viewmodels.setRestartOperationParams
import viewmodels.update

/**
 * popBackStack and popToRoute are delegated to the injected RouteNavigator.
 */
class SelneTecViewModel @Inject constructor(
    private val routeNavigator: RouteNavigator,
    private val authInteractor: AuthInteractor,
    private val menuInteractor: MenuInteractor,
    private val errorHandler: IErrorHandler,
) : ImprovedBaseViewModel<SelneTecOperationsHolder>(
    error = errorHandler, tag = viewModelTag,
    initiOperationsHolder = SelneTecOperationsHolder()
), RouteNavigator by routeNavigator {

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * With no replay or buffer, events emitted while nothing collects are lost, and emit suspends
     * until current collectors take the event.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: SharedFlow<UiEvent> = _uiEvent.asSharedFlow()

    private val smsValidator = SmsValidator()

    init {
        // Replaces the whole state instead of copying it, so the starting state has only the
        // formatted phone and UiState defaults.
        _uiState.update { UiState(phone = authInteractor.getClientPhone().getFormatted()) }
    }

    fun onNavigateBack() {
        popBackStack()
    }

    /**
     * Sends logIn again with the unformatted phone and the given token.
     */
    fun resendSms(token: String) {
        val phone = authInteractor.getClientPhone().getClearPhone()

        // Ignores a call while an earlier resend is running; the flag is set inside the coroutine
        // and cleared when it completes.
        if (_uiState.value.isVerifyingProcess) return

        viewModelScope.launch {
            _uiState.update { it.copy(isVerifyingProcess = true) }
            authInteractor.logIn(phone, token).let {
                when (it) {
                    is Entity.Success -> {
                        SentryLogcatAdapter.e(viewModelTag, "resending success.")
                        // Clears any code typed for the earlier SMS.
                        _uiState.update { it.copy(sms = "") }
                        screenOperationHolder.update { operationsHolder ->
                            operationsHolder.copy(
                                resendSmsRequestErrorState = operationsHolder.resendSmsRequestErrorState.setExceptionState(
                                    OperationState.Succeed
                                )
                            )
                        }
                    }

                    is Entity.Error -> {
                        // Saves the token and a reference to resendSms as restart params, so a
                        // retry repeats exactly this request, then stores the error state.
                        screenOperationHolder.update { operationsHolder ->
                            operationsHolder.copy(
                                resendSmsRequestErrorState = operationsHolder.resendSmsRequestErrorState
                                    .setRestartOperationParams(SmsScreenRestartOperationParams.ResendSmsOperationParams(token, ::resendSms))
                                    .setExceptionState(it.asExceptionState())
                            )
                        }
                        errorHandler.proceed(it)
                    }
                }
            }
        }.invokeOnCompletion {
            // invokeOnCompletion runs after success, error or cancellation, so the flag is cleared
            // in every case.
            _uiState.update { it.copy(isVerifyingProcess = false) }
        }
    }

    fun setSms(inputValue: String) {
        // Example: "12 34" becomes "1234"; trim then strips other leading or trailing whitespace.
        val sms = inputValue.replace(" ", "").trim()
        // On invalid input the state keeps its previous sms value and no verification starts.
        if (smsValidator.validate(sms)) {
            _uiState.update { it.copy(sms = sms) }
        } else return

        // Verification starts only when the interactor accepts the code; this path has no
        // in-progress check, so each accepted call launches its own request.
        authInteractor.isValidCode(sms)
            .let {
                if (it) {
                    verifySecurityCode(sms)
                } else Unit
            }

    }

    private fun verifySecurityCode(code: String) {

        val phone = authInteractor.getClientPhone().getClearPhone()

        viewModelScope.launch {

            // Tracked apart from isVerifyingProcess, so resending and verifying each have their
            // own flag.
            _uiState.update { it.copy(isVerifyingCode = true) }

            authInteractor.verifySecurityCode(clearPhone = phone, code = code).let {
                when (it) {
                    is Entity.Success -> {
                        // Loading runs in its own coroutine, so this coroutine does not wait for
                        // it; navigation happens after that load ends.
                        loadClientDataAfterLogin()
                        screenOperationHolder.update { operationsHolder ->
                            operationsHolder.copy(
                                verifySecurityCodeExceptionRequestErrorState = operationsHolder.verifySecurityCodeExceptionRequestErrorState.setExceptionState(
                                    OperationState.Succeed
                                )
                            )
                        }
                    }

                    is Entity.Error -> {
                        errorHandler.proceed(it)
                        screenOperationHolder.update { operationsHolder ->
                            operationsHolder.copy(
                                verifySecurityCodeExceptionRequestErrorState =
                                operationsHolder.verifySecurityCodeExceptionRequestErrorState.update(
                                    it.asExceptionState(), SmsScreenRestartOperationParams.VerifySecurityCodeOperationParams(
                                        code, ::verifySecurityCode
                                    )
                                )
                            )
                        }
                        // The view hears about the failure only through this event; the error
                        // state above is kept for a retry with the same code.
                        _uiEvent.emit(UiEvent.CodeVerifyingError)
                        _uiState.update { it.copy(isVerifyingCode = false) }
                        // Leaves the coroutine early; the completion handler below clears
                        // isVerifyingCode again, which has no further effect.
                        return@launch
                    }
                }
            }
        }.invokeOnCompletion {
            _uiState.update { it.copy(isVerifyingCode = false) }
        }
    }

    private fun loadClientDataAfterLogin() {
        viewModelScope.launch {
            menuInteractor.loadClientFavoriteProducts().let {
                when (it) {
                    is Entity.Success -> {
                        screenOperationHolder.update { operationsHolder ->
                            operationsHolder.copy(
                                loadClientDataAfterLoginExceptionRequestErrorState = operationsHolder.loadClientDataAfterLoginExceptionRequestErrorState.setExceptionState(
                                    OperationState.Succeed
                                )
                            )
                        }
                    }

                    is Entity.Error -> {
                        // Only the message is passed here, while the other error branches pass the
                        // whole Error.
                        errorHandler.proceed(it.message)
                        screenOperationHolder.update { operationsHolder ->
                            operationsHolder.copy(
                                loadClientDataAfterLoginExceptionRequestErrorState =
                                    operationsHolder.loadClientDataAfterLoginExceptionRequestErrorState.update(
                                        it.asExceptionState(),
                                        SmsScreenRestartOperationParams.LoadClientDataAfterLoginOperationParams(::loadClientDataAfterLogin)
                                    )
                            )
                        }
                        _uiEvent.emit(UiEvent.UserInfoLoadingError)
                        // Clears isVerifyingCode, which the verify coroutine's completion handler
                        // may already have cleared.
                        _uiState.update { it.copy(isVerifyingCode = false) }
                    }
                }
            }
            // Reached after both branches, so the screen returns to the main destination even when
            // loading favorites failed.
            popToRoute(MainEntry.destination())
        }
    }

    companion object {
        /**
         * The class name string, used as the log tag and handed to the base view model.
         */
        private val viewModelTag = SelneTecViewModel::class.java.toString()
    }
}
