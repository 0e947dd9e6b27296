/*
 * Drives the phone-entry step of authentication. setPhone filters each input with the prefix
 * validator and stores it in uiState, and logon then reads that stored number, so setPhone must
 * run before logon. logon adds the country prefix, calls authInteractor.logIn in viewModelScope
 * and sets isProcess while the call runs. On success it navigates to the SMS screen and marks the
 * logon operation Succeed. On error it records an exception state that carries a retry bound back
 * to logon with the same token.
 */
package selneTec.presentation.phone

import androidx.lifecycle.viewModelScope
import common.domain.entity.Entity
import common.domain.exceptionHandlerManager.ExceptionHandlerManager
import domain.basic.interactors.AuthInteractor
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import selneTec.presentation.phone.exceptions.PhoneScreenRestartOperationParams
import selneTec.presentation.phone.exceptions.ProfilePhoneOperationsHolder
import selneTec.presentation.phone.navDestinations.PhoneNavDestinations
import utils.errors.IErrorHandler
import utils.validators.impl.PrefixPhoneValidator
import viewmodels.BaseViewModelWithNavigation
import viewmodels.OperationState
import viewmodels.asExceptionState
import viewmodels.setExceptionState
import viewmodels.update as updateRequestErrorState

internal class ProfilePhoneViewModel @Inject constructor(
    private val authInteractor: AuthInteractor,
    private val errorHandler: IErrorHandler,
    val exceptionHandlerManager: ExceptionHandlerManager,
) : BaseViewModelWithNavigation<
        ProfilePhoneOperationsHolder,
        PhoneNavDestinations
        >
    (
    viewModelTag = viewModelTag,
    errorHandler = errorHandler,
    operationStatesHolder = ProfilePhoneOperationsHolder(),
    navigationDestinations = PhoneNavDestinations.Default
) {
    companion object {
        private val viewModelTag = ProfilePhoneViewModel::class.java.toString()
        /**
         * The state keeps only the part after this prefix, which is added again for validation and
         * login, so "9001234567" becomes "+79001234567".
         */
        const val PHONE_PREFIX = "+7"
    }

    private val _uiState = MutableStateFlow(PhoneUiState())
    val uiState = _uiState.asStateFlow()

    private val prefixPhoneValidator = PrefixPhoneValidator()

    fun navigateBack() {
        navigateTo(navDestination = PhoneNavDestinations.NavigateBack)
    }

    // When the validator rejects the input, the state is left untouched and false is returned, so
    // the caller can drop that keystroke. Accepted input is stored raw, and its validity is
    // recomputed on the prefixed number.
    fun setPhone(phone: String): Boolean {
        return if (prefixPhoneValidator.validate(inputText = phone)) {
            _uiState.update {
                it.copy(
                    phone = phone,
                    isPhoneValid = authInteractor.isValidPhone(phone = "$PHONE_PREFIX${phone}"),
                )
            }
            true
        } else false
    }

    fun logon(token: String) {
        val phone = "$PHONE_PREFIX${uiState.value.phone}"

        // The flag is set before launching, so the UI shows progress at once. invokeOnCompletion
        // clears it after success, error or cancellation.
        _uiState.update { it.copy(isProcess = true) }
        viewModelScope.launch {
            when (val entity = authInteractor.logIn(phone = phone, token = token)) {
                is Entity.Success -> {
                    // Navigation is requested before the operation state is marked Succeed.
                    navigateTo(navDestination = PhoneNavDestinations.NavigateToSmsScreen)

                    screenOperationHolder.update {
                        it.copy(
                            logonRequestErrorState = it.logonRequestErrorState
                                .setExceptionState(operationState = OperationState.Succeed)
                        )
                    }
                }

                is Entity.Error -> {
                    // The error is passed to errorHandler first and then stored with restart
                    // params. A retry calls logon with the same token and re-reads the current
                    // phone from uiState.
                    errorHandler.proceed(error = entity)
                    screenOperationHolder.update {
                        it.copy(
                            logonRequestErrorState = it.logonRequestErrorState.updateRequestErrorState(
                                operationState = entity.asExceptionState(),
                                restartOperationParams = PhoneScreenRestartOperationParams.LogonOperationParams(
                                    token = token,
                                    logon = ::logon
                                )
                            )
                        )
                    }
                }
            }
        }
            .invokeOnCompletion { _uiState.update { it.copy(isProcess = false) } }
    }

    // Forwards the HCaptcha message to exceptionHandlerManager with a fixed text prefix; uiState
    // is left unchanged.
    fun handleCaptchaErrorMessage(message: String) {
        exceptionHandlerManager.captureException(
            "Ошибка в работе HCaptcha: $message"
        )
    }
}
