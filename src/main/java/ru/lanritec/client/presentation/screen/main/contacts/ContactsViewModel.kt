/*
 * Backs the contacts screen with two actions, each handing a fixed route string to the injected
 * RouteNavigator, whose members this class exposes through delegation. Its operation state starts
 * as FirstLaunch, and nothing here ever changes it.
 */
package ru.lanritec.client.presentation.screen.main.contacts

import common.router.old.NavigationState
import common.router.old.RouteNavigator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.lanritec.client.presentation.screen.main.contacts.documents.LegalDocumentRoute
import ru.lanritec.client.presentation.screen.main.contacts.map.MapRestaurantsRoute
import utils.errors.IErrorHandler
import viewmodels.BaseViewModel
import viewmodels.OperationState

@HiltViewModel
class ContactsViewModel @Inject constructor(
    private val routeNavigator: RouteNavigator,
    private val errorHandler: IErrorHandler
) : BaseViewModel(errorHandler, viewModelTag), RouteNavigator by routeNavigator {

    companion object {
        /**
         * The companion is set up when the class loads, so this class-name tag already exists when
         * it is passed to BaseViewModel's constructor.
         */
        private val viewModelTag = ContactsViewModel::class.java.toString()
    }

    private val _operationStates = MutableStateFlow<OperationState>(OperationState.FirstLaunch)
    override val operationStates: StateFlow<OperationState> = _operationStates.asStateFlow()

    fun navigateMapRestaurant() {
        navigateToRoute(MapRestaurantsRoute.route)
    }

    fun navigateLegalDocumentScreen() {
        navigateToRoute(LegalDocumentRoute.route)
    }

    /**
     * There is no operation here to repeat, so a retry request is ignored.
     */
    override fun retryOperation() = Unit

}
