/*
 * Backs the promo screen. Every RouteNavigator call is delegated to the injected navigator, and
 * the error handler and a class-name tag are passed up to BaseViewModel. The operation state
 * starts at FirstLaunch, and nothing in this class ever assigns it again.
 */
package ru.lanritec.client.presentation.screen.main.contacts.documents.promo

import common.router.old.NavigationState
import common.router.old.RouteNavigator

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.lanritec.client.presentation.screen.main.contacts.documents.LegalDocumentRoute

import utils.errors.IErrorHandler

import viewmodels.BaseViewModel
import viewmodels.OperationState

@HiltViewModel
class PromoViewModel @Inject constructor(
    private val routeNavigator: RouteNavigator,
    private val errorHandler: IErrorHandler
) : RouteNavigator by routeNavigator, BaseViewModel(errorHandler, viewModelTag) {

    /**
     * Only this class can write the mutable flow; the override below exposes a read-only view of
     * the same state.
     */
    private val _operationStates: MutableStateFlow<OperationState> = MutableStateFlow(OperationState.FirstLaunch)
    override val operationStates: StateFlow<OperationState> = _operationStates.asStateFlow()

    /**
     * The empty body means a retry leaves the state at FirstLaunch.
     */
    override fun retryOperation() {
    }

    /**
     * Calls popToRoute from the delegated navigator with LegalDocumentRoute's route string as the
     * target.
     */
    fun navigateBack() = popToRoute(LegalDocumentRoute.route)

    companion object {
        // Class.toString gives "class " plus the full name, e.g. "class
        // ru.lanritec…PromoViewModel".
        private val viewModelTag = PromoViewModel::class.java.toString()
    }
}
