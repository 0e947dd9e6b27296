/*
 * ViewModel for the SMS code screen: it shows the client's phone, lets the user resend the SMS and
 * checks the entered code through AuthInteractor. A code that passes both the format check and the
 * interactor's check starts verification. A successful verification starts a separate load of
 * favourite products, and that load then navigates to the main entry. Each request writes its
 * outcome into screenOperationHolder, and on failure also writes the parameters needed to run it
 * again. The isResendingProcess and isVerifyingProcess flags in the UI state mark when a request
 * is running.
 */
package selneTec.presentation.sms

import androidx.lifecycle.viewModelScope

import common.domain.entity.Entity
import common.domain.exceptionHandlerManager.ExceptionHandlerManager

import domain.basic.interactors.AuthInteractor
import domain.basic.models.client.SmsStatus
import domain.basic.repositories.FavouriteProductsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import notifier.MessageNotificationManager

import selneTec.presentation.sms.exceptions.SelneTecOperationsHolder
import selneTec.presentation.sms.exceptions.SmsScreenRestartOperationParams
import selneTec.presentation.sms.navDestinations.SmsNavDestinations

import ru.lanritec.features.phoneSms.presentation.R

import utils.errors.IErrorHandler
import utils.resourceManager.ResourceManager
import utils.validators.impl.SmsValidator

import viewmodels.BaseViewModelWithNavigation
import viewmodels.OperationState
import viewmodels.asExceptionState
import viewmodels.setExceptionState
import viewmodels.setRestartOperationParams
import viewmodels.update

class SelneTecViewModel @Inject constructor(
    private val authInteractor: AuthInteractor,
    private val favouriteProductsRepository: FavouriteProductsRepository,
    private val notificationManager: MessageNotificationManager,
    private val resourceManager: ResourceManager,
    val exceptionHandlerManager: ExceptionHandlerManager,
    private val errorHandler: IErrorHandler
) :
    BaseViewModelWithNavigation<SelneTecOperationsHolder, SmsNavDestinations>(
        viewModelTag = viewModelTag,
        errorHandler = errorHandler,
        operationStatesHolder = SelneTecOperationsHolder(),
        navigationDestinations = SmsNavDestinations.Default
    ) {
    companion object {
        /**
         * Kept in the companion because the superclass constructor needs it before the instance
         * exists; the value is the Class string form, such as "class
         * selneTec.presentation.sms.SelneTecViewModel".
         */
        private val viewModelTag = SelneTecViewModel::class.java.toString()
    }

    /**
     * Only this class writes the screen state; the UI reads it through the read-only uiState
     * below.
     */
    private val _uiState = MutableStateFlow(SelneTecUiState())
    val uiState: StateFlow<SelneTecUiState> = _uiState.asStateFlow()
    private val smsValidator = SmsValidator()

    init {
        // Replaces the whole state with a fresh one, so every field except the formatted phone
        // starts at its default.
        _uiState.update {
            SelneTecUiState(
                phone = authInteractor.clientPhone.formatted
            )
        }
    }

    /**
     * Returns the interactor's flow itself, so collectors see its status changes directly.
     */
    fun isSmsRequestAvailable(): StateFlow<SmsStatus> = authInteractor.smsStatus

    /**
     * Prefixes the message with a fixed label before passing it to the exception handler manager;
     * nothing is shown to the user.
     */
    fun handleCaptchaErrorMessage(message: String) {
        exceptionHandlerManager.captureException("Ошибка в работе HCaptcha: $message")
    }

    fun sendToastMessage(uiEvent: UiEvent) {
        // Each known UiEvent maps to its own string resource; any other event falls back to the
        // generic exception_captured text.
        val message = when (uiEvent) {
            is UiEvent.ResendingError -> resourceManager.getString(R.string.resending_error_toast)
            is UiEvent.UserInfoLoadingError -> resourceManager.getString(R.string.info_loading_error)
            is UiEvent.CodeVerifyingError -> resourceManager.getString(R.string.code_verifying_error)
            else -> resourceManager.getString(R.string.exception_captured)
        }
        notificationManager.send(message)
    }

    /**
     * The token is passed to logIn unchanged and is also stored in the retry parameters if the
     * request fails.
     */
    fun resendSms(token: String) {
        val phone = authInteractor.clientPhone.getClearPhone()
        // A resend that is already running makes later calls return at once, until the completion
        // handler clears the flag.
        if (uiState.value.isResendingProcess) return
        viewModelScope.launch {
            _uiState.update { it.copy(isResendingProcess = true) }
            val result = authInteractor.logIn(phone = phone, token = token)
            when (result) {
                is Entity.Success -> {
                    // Clears the entered code, so the user types the newly sent one from scratch.
                    _uiState.update { it.copy(code = "") }
                    screenOperationHolder.update { holder ->
                        holder.copy(
                            resendSmsRequestErrorState = holder.resendSmsRequestErrorState.setExceptionState(
                                OperationState.Succeed
                            ),
                        )
                    }
                }

                is Entity.Error -> {
                    // Stores a retry that carries the same token and a reference to this method,
                    // so a restart repeats the request with that token.
                    screenOperationHolder.update { holder ->
                        holder.copy(
                            resendSmsRequestErrorState = holder.resendSmsRequestErrorState
                                .setRestartOperationParams(
                                    restartOperationParams = SmsScreenRestartOperationParams.ResendSmsOperationParams(
                                        token, ::resendSms
                                    )
                                ).setExceptionState(
                                    result.asExceptionState()
                                )

                        )
                    }
                    // Receives the whole Error result, while the favourites load below passes only
                    // its message.
                    errorHandler.proceed(result)
                }
            }

        }.invokeOnCompletion {
            // invokeOnCompletion runs after success, error or cancellation, so the guard above
            // always reopens.
            _uiState.update { it.copy(isResendingProcess = false) }
        }
    }

    fun setSms(inputValue: String) {
        // Removes every space and then trims any other surrounding whitespace. For example, " 12
        // 34\n" becomes "1234".
        val codeForAuth = inputValue.replace(" ", "").trim()
        // Input that fails the validator leaves the stored code unchanged.
        if (smsValidator.validate(codeForAuth)) {
            _uiState.update {
                it.copy(
                    code = codeForAuth
                )
            }
            // A partial code is stored but not sent. Verification starts only once the interactor
            // accepts the code, for example after the last digit is typed.
            if (authInteractor.isValidCode(codeForAuth)) {
                verifySecurityCode(codeForAuth)
            }
        }
    }

    /**
     * Runs only from setSms or from the restart parameters stored in the error branch below.
     */
    private fun verifySecurityCode(code: String) {
        val phone = authInteractor.clientPhone.getClearPhone()
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isVerifyingProcess = true
                )
            }
            // Uses the unformatted phone read before the coroutine started, together with the code
            // already cleaned by setSms.
            val result = authInteractor.verifySecurityCode(phone, code)
            when (result) {
                is Entity.Success -> {
                    // This starts its own coroutine and returns at once, so the verify state below
                    // is marked Succeed before favourites finish loading, and isVerifyingProcess is
                    // cleared when verification ends, not when loading ends.
                    loadClientDataAfterLogin()
                    screenOperationHolder.update { holder ->
                        holder.copy(
                            verifySecurityCodeExceptionRequestErrorState = holder
                                .verifySecurityCodeExceptionRequestErrorState
                                .setExceptionState(OperationState.Succeed)
                        )
                    }
                }

                is Entity.Error -> {
                    // Reports the error, stores a retry bound to this code, shows a toast and
                    // clears the verifying flag, in that order.
                    errorHandler.proceed(result)
                    screenOperationHolder.update { holder ->
                        holder.copy(
                            verifySecurityCodeExceptionRequestErrorState = holder
                                .verifySecurityCodeExceptionRequestErrorState.update(
                                    operationState = result.asExceptionState(),
                                    restartOperationParams = SmsScreenRestartOperationParams.VerifySecurityCodeOperationParams(
                                        code, this@SelneTecViewModel::verifySecurityCode
                                    )
                                )
                        )
                    }
                    sendToastMessage(UiEvent.CodeVerifyingError)
                    // Clears the flag before the completion handler clears it again, so the UI
                    // updates without waiting for the coroutine to finish.
                    _uiState.update {
                        it.copy(
                            isVerifyingProcess = false
                        )
                    }
                }
            }
        }.invokeOnCompletion {
            _uiState.update {
                it.copy(
                    isVerifyingProcess = false,
                )
            }
        }
    }

    /**
     * Runs in its own coroutine and is also stored as its own retry target when loading fails.
     */
    private fun loadClientDataAfterLogin() {
        viewModelScope.launch {
            val result = favouriteProductsRepository.loadClientFavoriteProducts()
            when (result) {
                is Entity.Error -> {
                    // Only the error message goes to the handler here, not the Error entity.
                    errorHandler.proceed(result.message)
                    screenOperationHolder.update { holder ->
                        holder.copy(
                            loadClientDataAfterLoginExceptionRequestErrorState = holder
                                .loadClientDataAfterLoginExceptionRequestErrorState
                                .update(
                                    operationState = result.asExceptionState(),
                                    restartOperationParams = SmsScreenRestartOperationParams.LoadClientDataAfterLoginOperationParams(
                                        ::loadClientDataAfterLogin
                                    )
                                )
                        )
                    }
                    // Shows a toast for the failed load; the error state stored above keeps the
                    // retry available.
                    sendToastMessage(UiEvent.UserInfoLoadingError)
                    _uiState.update {
                        it.copy(
                            isVerifyingProcess = false
                        )
                    }
                }

                is Entity.Success -> {
                    screenOperationHolder.update { holder ->
                        holder.copy(
                            loadClientDataAfterLoginExceptionRequestErrorState = holder
                                .loadClientDataAfterLoginExceptionRequestErrorState
                                .setExceptionState(OperationState.Succeed)
                        )
                    }
                }
            }

            // Runs after both branches, so the user moves to the main entry even when the
            // favourites fail to load.
            navigateTo(SmsNavDestinations.MainEntry)
        }
    }
}
