/*
 * Backs the profile screen by holding a ProfileUiState in a StateFlow that the UI observes. While
 * the ViewModel lives, every client-info emission refreshes the user name, and once
 * checkAuthentication is called, every authorization change either fills in the name and formatted
 * phone or clears both. The navigation methods hand fixed destinations to the base class's
 * navigateTo. The first-time flag is copied from AuthInteractor on request and reset by
 * clearGetAcquaintance.
 */
package profile.presentation

import androidx.lifecycle.viewModelScope
import domain.basic.interactors.AuthInteractor
import domain.basic.interactors.ClientInteractor
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import profile.presentation.exceptions.ProfileOperationsHolder
import profile.presentation.navDestinations.ProfileNavDestinations
import utils.errors.IErrorHandler
import viewmodels.BaseViewModelWithNavigation

class ProfileViewModel @Inject constructor(
    private val authInteractor: AuthInteractor,
    private val clientInteractor: ClientInteractor,
    errorHandler: IErrorHandler,
) :
    BaseViewModelWithNavigation<ProfileOperationsHolder, ProfileNavDestinations>(
        viewModelTag, errorHandler, ProfileOperationsHolder(), ProfileNavDestinations.Default
    ) {

    companion object {
        /**
         * Java's Class.toString, so the tag reads "class profile.presentation.ProfileViewModel".
         */
        private val viewModelTag = ProfileViewModel::class.java.toString()
    }

    private val _uiState: MutableStateFlow<ProfileUiState> =
        MutableStateFlow(ProfileUiState())
    val uiState: StateFlow<ProfileUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // The emitted value is ignored; the name is read from clientInteractor.clientInfo at
            // the time of each emission.
            clientInteractor.clientInfoFlow.collectLatest {
                _uiState.update {
                    it.copy(userName = clientInteractor.clientInfo.clientEntity.clientName)
                }
            }
        }
    }


    fun navigateToSettings() {
        navigateTo(ProfileNavDestinations.PersonRoute)
    }

    fun navigateToAddresses() {
        navigateTo(ProfileNavDestinations.AddressesRoute)
    }

    fun navigateToHistory() {
        navigateTo(ProfileNavDestinations.HistoryRoute)
    }


    fun checkAuthentication() {
        viewModelScope.launch {
            // When the flow reports false, name and phone are blanked, so a logged-out state never
            // keeps the previous user's data.
            authInteractor.isAuthorizedFlow.collectLatest { isAuthorized ->
                if (isAuthorized) {
                    val clientPhone = authInteractor.clientPhone
                    // An unformattable phone is shown as an empty string
                    val userPhone = try {
                        clientPhone.formatted
                    } catch (e: Exception) {
                        ""
                    }
                    _uiState.update {
                        it.copy(
                            isAuthenticated = isAuthorized, userName = clientInteractor.clientInfo.clientEntity.clientName, phone = userPhone
                        )
                    }
                } else {
                    _uiState.update {
                        it.copy(
                            isAuthenticated = isAuthorized, userName = "", phone = ""
                        )
                    }
                }
            }
        }
    }

    fun checkIfAuthorizedForTheFirstTime() {
        val value = authInteractor.isAuthorizedForTheFirstTime
        // The state is written only when the interactor's value differs from what the UI already
        // holds.
        if (uiState.value.showGetAcquaintanceScreen != value) {
            _uiState.update { it.copy(
                showGetAcquaintanceScreen = value
            ) }
        }
    }

    /**
     * Hides the acquaintance screen until checkIfAuthorizedForTheFirstTime reads true from the
     * interactor again.
     */
    fun clearGetAcquaintance() {
        _uiState.update { it.copy(
            showGetAcquaintanceScreen = false
        ) }
    }

}
