/*
 * Holds the profile screen's state as a StateFlow of ProfileUiState and exposes navigation calls
 * that forward to the injected RouteNavigator. From creation, the init block keeps the user name
 * in step with client info. Sign-in state is only watched once checkAuthentication is called; it
 * then fills in or clears the name, phone and balance. The first-time flag is copied in on request
 * and reset by clearGetAcquaintance.
 */
package ru.lanritec.client.presentation.screen.main.profile

import addresses.router.AddressesEntry
import androidx.lifecycle.viewModelScope
import common.router.old.RouteNavigator
import domain.basic.interactors.AuthInteractor
import domain.basic.interactors.CartOrderInteractor
import domain.basic.interactors.ClientInteractor
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lanritec.client.presentation.screen.main.profile.history.HistoryRoute
import ru.lanritec.client.presentation.screen.main.profile.settings.PersonRoute
import timber.log.Timber
import utils.errors.IErrorHandler
import viewmodels.BaseViewModel
import viewmodels.OperationState

/**
 * navigateToRoute and the other RouteNavigator members are supplied by Kotlin delegation, so each
 * navigation method here forwards to routeNavigator.
 */
class ProfileViewModel @Inject constructor(
    private val routeNavigator: RouteNavigator,
    private val authInteractor: AuthInteractor,
    private val cartOrderInteractor: CartOrderInteractor,
    private val clientInteractor: ClientInteractor,
    errorHandler: IErrorHandler
) : BaseViewModel(errorHandler, Companion.viewModelTag), RouteNavigator by routeNavigator {

    private val _uiState = MutableStateFlow(ProfileUiState())
    val uiState: StateFlow<ProfileUiState> = _uiState.asStateFlow()

    private val _operationStates = MutableStateFlow<OperationState>(OperationState.FirstLaunch)
    override val operationStates: StateFlow<OperationState> = _operationStates.asStateFlow()

    fun navigateToSettings() {
        navigateToRoute(PersonRoute.route)
    }

    fun navigateToAddresses() {
        navigateToRoute(AddressesEntry.destination())
    }

    fun navigateToHistory() {
        navigateToRoute(HistoryRoute.route)
    }

    init {
        viewModelScope.launch {
            // The emitted value is ignored; each emission only triggers a fresh read of
            // clientInteractor.clientInfo for the current name.
            clientInteractor.getClientInfoFlow().collectLatest {
                _uiState.update {
                    it.copy(userName = clientInteractor.clientInfo.clientEntity.clientName)
                }
            }
        }
    }

    /**
     * Each call launches another collector that lives until viewModelScope is cancelled, and every
     * such collector writes to the same state.
     */
    fun checkAuthentication() {
        viewModelScope.launch {
            authInteractor.isAuthorizedFlow().collectLatest { isAuthorized ->
                if (isAuthorized) {
                    val phone = authInteractor.clientPhone
                    // If formatting throws, the phone is shown as empty instead of the exception
                    // ending the collector.
                    val formattedPhone = try {
                        phone.formatted
                    } catch (_: Exception) {
                        ""
                    }
                    Timber.d("phone: $phone, formatted: $formattedPhone")
                    _uiState.update {
                        // The balance passes through toInt and gets a " B" suffix, so a fractional
                        // balance of 12.9 is shown as "12 B".
                        it.copy(
                            isAuthenticated = true,
                            userName = clientInteractor.clientInfo.clientEntity.clientName,
                            phone = formattedPhone,
                            buzzCoins = "${cartOrderInteractor.cart.value.vMoneyBalance.toInt()} B",
                        )
                    }
                } else {
                    // Signing out blanks every user field, so no data from the previous session
                    // stays on screen.
                    _uiState.update {
                        it.copy(
                            isAuthenticated = false,
                            userName = "",
                            phone = "",
                            buzzCoins = ""
                        )
                    }
                }
            }
        }
    }

    fun checkIfAuthorizedForTheFirstTime() {
        val isAuthorizedForTheFirstTime = authInteractor.isAuthorizedForTheFirstTime()
        // StateFlow already drops values equal to the current one, so this check only skips
        // building an unneeded copy.
        if (uiState.value.showGetAcquaintanceScreen != isAuthorizedForTheFirstTime) {
            _uiState.update { it.copy(showGetAcquaintanceScreen = isAuthorizedForTheFirstTime) }
        }
    }

    fun clearGetAcquaintance() {
        _uiState.update {
            it.copy(showGetAcquaintanceScreen = false)
        }
    }

    override fun retryOperation() {
    }

    companion object {
        /**
         * The tag is the class object's toString, which has the form "class " followed by the
         * fully qualified name.
         */
        private val viewModelTag = ProfileViewModel::class.java.toString()
    }
}
