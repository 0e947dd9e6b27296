/*
 * Holds navigation and operation state for the legal documents screen. RouteNavigator is
 * implemented by delegation, so popToRoute and navigateToRoute go to the injected routeNavigator.
 * Each navigate method pushes one document route, and back pops to the main entry.
 */
package ru.lanritec.client.presentation.screen.main.contacts.documents

import common.router.old.NavigationState
import common.router.old.RouteNavigator
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import main.router.MainEntry
import ru.lanritec.client.presentation.screen.main.contacts.documents.agreement.AgreementRoute
import ru.lanritec.client.presentation.screen.main.contacts.documents.bonus.BonusRoute
import ru.lanritec.client.presentation.screen.main.contacts.documents.promo.PromoRoute
import utils.errors.IErrorHandler
import viewmodels.BaseViewModel
import viewmodels.OperationState

class LegalDocumentViewModel @Inject constructor(
    private val routeNavigator: RouteNavigator,
    private val errorHandler: IErrorHandler
) : BaseViewModel(errorHandler, viewModelTag), RouteNavigator by routeNavigator {

    /**
     * Starts at FirstLaunch; only the read-only view below is exposed, and nothing in this class
     * changes the value.
     */
    private val _operationStates =
        MutableStateFlow<OperationState>(value = OperationState.FirstLaunch)

    override val operationStates: StateFlow<OperationState> =
        _operationStates.asStateFlow()

    fun navigateBack() {
        popToRoute(route = MainEntry.destination())
    }

    fun navigateBonus() {
        navigateToRoute(route = BonusRoute.route)
    }

    fun navigatePromo() {
        navigateToRoute(route = PromoRoute.route)
    }

    fun navigateLicense() {
        navigateToRoute(route = AgreementRoute.route)
    }

    companion object {
        /**
         * Kept in the companion because it is passed to the BaseViewModel constructor, where
         * instance members cannot be used yet; the value is the Class toString, for example "class
         * ru.lanritec...LegalDocumentViewModel".
         */
        private val viewModelTag = LegalDocumentViewModel::class.java.toString()
    }

    override fun retryOperation() {
        TODO("Not yet implemented")
    }
}
