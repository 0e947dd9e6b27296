/*
 * Backs the agreement screen with a view model whose operation state starts at FirstLaunch and
 * which navigates back to the legal document route. RouteNavigator calls are delegated to the
 * injected navigator, while the error handler and a class-derived tag go to BaseViewModel.
 */
package ru.lanritec.client.presentation.screen.main.contacts.documents.agreement

import common.router.old.NavigationState
import common.router.old.RouteNavigator
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.lanritec.client.presentation.screen.main.contacts.documents.LegalDocumentRoute
import utils.errors.IErrorHandler
import viewmodels.BaseViewModel
import viewmodels.OperationState

class AgreementViewModel @Inject constructor(
    private val routeNavigator: RouteNavigator,
    private val errorHandler: IErrorHandler,
) : BaseViewModel(errorHandler, viewModelTag), RouteNavigator by routeNavigator {
    companion object{
        /**
         * Class.toString adds a "class " prefix, giving "class ru.lanritec...AgreementViewModel".
         */
        private val viewModelTag = AgreementViewModel::class.java.toString()
    }

    /**
     * Only this class can change the state; callers see it through the read-only flow below.
     */
    private val _operationStates = MutableStateFlow<OperationState>(
        OperationState.FirstLaunch
    )

    override val operationStates: StateFlow<OperationState> = _operationStates.asStateFlow()

    fun navigateBack(){
        popToRoute(route = LegalDocumentRoute.route)
    }

    override fun retryOperation() {

    }
}
