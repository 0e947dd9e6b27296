package ru.lanritec.client.presentation.screen.main.contacts.documents.bonus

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

/**
 * [BonusViewModel] is a viewmodel of the [BonusScreen] screen.
 * [IErrorHandler] is needed to processing error.
 * Each [BaseViewModel] has the tag, which specialise event for a logger.
 * The tag is accessed through constructor when [BaseViewModel] is instantiating.
 * */
class BonusViewModel @Inject constructor(
    private val routeNavigator: RouteNavigator,
    private val errorHandler: IErrorHandler
) : BaseViewModel(errorHandler, viewModelTag), RouteNavigator {

    // It is necessary to identify logs (to class names by default)
    companion object {
        /**
         * This lives in the companion because it is passed to the BaseViewModel constructor,
         * before any instance property exists. toString() on a Class yields "class " followed by
         * the fully qualified name.
         */
        private val viewModelTag: String = BonusViewModel::class.java.toString()
    }

    /**
     * Starts as FirstLaunch, and nothing in this class changes it.
     */
    private val _operationStates = MutableStateFlow<OperationState>(OperationState.FirstLaunch)

    override val operationStates: StateFlow<OperationState> = _operationStates.asStateFlow()

    /**
     * Every read goes to the injected navigator, so observers see its flow rather than a copy.
     */
    override val navigationState: StateFlow<NavigationState>
        get() = routeNavigator.navigationState

    /**
     * Can be used to recover the screen state.
     * This screen has nothing to retry.
     * */
    override fun retryOperation() = Unit

    fun navigateBack() {
        // Targets the legal documents route by name instead of navigating up one step.
        popToRoute(LegalDocumentRoute.route)
    }

    /**
     * Each RouteNavigator member forwards to the injected routeNavigator unchanged.
     */
    override fun navigateUp() {
        routeNavigator.navigateUp()
    }

    override fun navigateToRoute(route: String) {
        routeNavigator.navigateToRoute(route)
    }

    override fun navigateToRouteWithPopUp(
        route: String,
        popUpDestination: String,
        saveState: Boolean,
        inclusive: Boolean
    ) {
        routeNavigator.navigateToRouteWithPopUp(
            route = route,
            popUpDestination = popUpDestination,
            saveState = saveState,
            inclusive = inclusive
        )
    }

    override fun navigateToRouteFinally(route: String) {
        routeNavigator.navigateToRouteFinally(route)
    }

    override fun popToRoute(route: String) {
        routeNavigator.popToRoute(route)
    }

    override fun popBackStack() {
        routeNavigator.popBackStack()
    }

    override fun onNavigated(state: NavigationState) {
        routeNavigator.onNavigated(state)
    }
}
