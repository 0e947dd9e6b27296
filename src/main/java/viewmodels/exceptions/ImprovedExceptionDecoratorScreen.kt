package viewmodels.exceptions

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import viewmodels.BaseViewModel
import viewmodels.BaseViewModelWithNavigation
import viewmodels.NavDestinations
import viewmodels.OperationState
import viewmodels.OperationStatesHolder
import viewmodels.exceptions.screens.NoWifiConnection
import viewmodels.exceptions.screens.ServiceTemporarilyUnavailable
import viewmodels.isBadWorkOperationErrorState
import viewmodels.isConnectionOperationErrorState
import viewmodels.isFailed

/**
 * A Composable function that wraps a screen with exception handling logic.
 * It displays error screens for handled exceptions (like no internet) or shows the main content.
 *
 * This version works with [BaseViewModelWithNavigation] to also manage navigation events triggered
 * alongside operation states.
 *
 * @param T The type of OperationStatesHolder.
 * @param N The type of NavDestinations.
 * @param modifier Modifier for the screen.
 * @param viewModel The [BaseViewModelWithNavigation] managing the state, handling exceptions, and navigation. Must not be null.
 * @param type Defines which exception types this decorator will explicitly handle by displaying a specific UI.
 * @param navDestinationsActions Lambda to be executed when a new navigation destination is observed. This lambda receives the navigation destination `N`.
 * @param onCancel Optional callback if a specific cancel action is needed from the handled screen.
 * @param content The main content of the screen, displayed when no handled exception is active or for unhandled states.
 */
@Composable
fun <T : OperationStatesHolder<T>, N : NavDestinations<N>> ImprovedExceptionDecoratorScreen(
    modifier: Modifier,
    viewModel: BaseViewModelWithNavigation<T, N>,
    type: ExceptionDecoratorType = ExceptionDecoratorType.HandleAllException,
    navDestinationsActions: (N) -> Unit,
    onCancel: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Runs once when this screen enters composition, so a state left in the view model by an
    // earlier screen is cleared before it can show an error screen here.
    LaunchedEffect(Unit) {
        viewModel.clearOperationStatesAndHolder()
    }

    // FirstLaunch is used until the flow emits, so the content renders on the first frame in every
    // mode.
    val currentOperationState by viewModel.operationStates.collectAsState(OperationState.FirstLaunch)
    val navDestinations by viewModel.navigationState.collectAsState()
    // Keyed on the destination value, so the action also runs for the initial value and for
    // whatever value clearNavDestinations leaves. Without the clear, the same destination emitted
    // twice would leave the key unchanged and the action would not run again.
    LaunchedEffect(navDestinations) {
        navDestinationsActions.invoke(navDestinations as N)
        viewModel.clearNavDestinations()
    }

    // Keyed on the state value, so handleException runs once per change. An equal state arriving
    // again does not call it a second time.
    LaunchedEffect(currentOperationState) {
        when (type) {
            is ExceptionDecoratorType.HandleAllException -> {
                // When handling all exceptions, only bad work errors go to the view model; connection and server errors get their own screens.
                if (currentOperationState.isBadWorkOperationErrorState()) viewModel.handleException(currentOperationState)
            }

            is ExceptionDecoratorType.HandleConnectionException -> {
                // When handling only connection exceptions, pass any state that is not a Connection error to the view model.
                if (!currentOperationState.isConnectionOperationErrorState()) viewModel.handleException(currentOperationState)
            }

            is ExceptionDecoratorType.HandleBadWorkException -> {
                // In this mode every failure goes to the view model, and the UI below always shows
                // the content.
                if (currentOperationState.isFailed()) viewModel.handleException(currentOperationState)
            }
        }
    }

    // This mirrors the effect above. States passed to handleException render the content, and
    // states not passed get their own screen.
    when (type) {
        is ExceptionDecoratorType.HandleAllException -> {
            when (val operationState = currentOperationState) {
                is OperationState.ErrorOperationState.ConnectionOperationErrorState ->
                    NoWifiConnection(
                        modifier = modifier.fillMaxSize(),
                        onClose = onCancel,
                        retryOperation = { viewModel.retryOperation() },
                    )
                is OperationState.ErrorOperationState.ServerOperationErrorState ->
                    ServiceTemporarilyUnavailable(
                        modifier = modifier.fillMaxSize(),
                        message = operationState.message,
                        onCancel = onCancel,
                        onRetry = { viewModel.retryOperation() },
                    )
                // Bad work errors keep the content on screen because the effect above already
                // passed them to handleException.
                OperationState.FirstLaunch,
                OperationState.Succeed,
                is OperationState.ErrorOperationState.BadWorkOperationErrorState ->
                    content()
            }
        }

        is ExceptionDecoratorType.HandleConnectionException -> {
            // onCancel is not passed here, so this screen offers only retry.
            when (currentOperationState) {
                is OperationState.ErrorOperationState.ConnectionOperationErrorState -> NoWifiConnection(
                    modifier = modifier.fillMaxSize(),
                    retryOperation = { viewModel.retryOperation() }
                )

                else -> content()
            }
        }

        is ExceptionDecoratorType.HandleBadWorkException -> content()
    }
}


/**
 * A Composable function that wraps a screen with exception handling logic.
 * It displays error screens for handled exceptions (like no internet) or shows the main content.
 *
 * @param T The type of OperationStatesHolder.
 * @param modifier Modifier for the screen.
 * @param viewModel The [BaseViewModel] managing the state and handling exceptions. Must not be null.
 * @param type Defines which exception types this decorator will explicitly handle by displaying a specific UI.
 * @param onCancel Optional callback if a specific cancel action is needed from the handled screen (e.g. ServiceTemporarilyUnavailable).
 * @param content The main content of the screen, displayed when no handled exception is active or for unhandled states.
 */
@Composable
fun <T : OperationStatesHolder<T>> ImprovedExceptionDecoratorScreen(
    modifier: Modifier,
    viewModel: BaseViewModel<T>,
    type: ExceptionDecoratorType = ExceptionDecoratorType.HandleAllException,
    onCancel: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Clears once on entering composition, so a leftover error state is not shown on the first
    // frame.
    LaunchedEffect(Unit) {
        viewModel.clearOperationStatesAndHolder()
    }

    // FirstLaunch falls through to the content in every mode until the flow emits.
    val currentOperationState by viewModel.operationStates.collectAsState(OperationState.FirstLaunch)

    // Re-runs only when the state value changes, so each distinct state reaches handleException at
    // most once per change.
    LaunchedEffect(currentOperationState) {
        when (type) {
            is ExceptionDecoratorType.HandleAllException -> {
                // When handling all exceptions, only bad work errors go to the view model; connection and server errors get their own screens.
                if (currentOperationState.isBadWorkOperationErrorState()) viewModel.handleException(currentOperationState)
            }

            is ExceptionDecoratorType.HandleConnectionException -> {
                // When handling only connection exceptions, pass any state that is not a Connection error to the view model.
                if (!currentOperationState.isConnectionOperationErrorState()) viewModel.handleException(currentOperationState)
            }

            is ExceptionDecoratorType.HandleBadWorkException -> {
                // Any failed state is handed to the view model, and the UI below never shows an
                // error screen in this mode.
                if (currentOperationState.isFailed()) viewModel.handleException(currentOperationState)
            }
        }
    }

    when (type) {
        is ExceptionDecoratorType.HandleAllException -> {
            when (val operationState = currentOperationState) {
                is OperationState.ErrorOperationState.ConnectionOperationErrorState ->
                    NoWifiConnection(
                        modifier = modifier.fillMaxSize(),
                        onClose = onCancel,
                        retryOperation = { viewModel.retryOperation() },
                    )

                is OperationState.ErrorOperationState.ServerOperationErrorState ->
                    ServiceTemporarilyUnavailable(
                        modifier = modifier.fillMaxSize(),
                        message = operationState.message,
                        onCancel = onCancel,
                        onRetry = { viewModel.retryOperation() },
                    )

                // Bad work errors render the content because the effect above routes them to
                // handleException.
                OperationState.FirstLaunch,
                OperationState.Succeed,
                is OperationState.ErrorOperationState.BadWorkOperationErrorState,
                    -> content()
            }
        }

        is ExceptionDecoratorType.HandleConnectionException -> {
            // FirstLaunch and Succeed fall to the else branch, and the effect above also passes
            // them to handleException.
            when (currentOperationState) {
                is OperationState.ErrorOperationState.ConnectionOperationErrorState -> {
                    // onCancel is not passed, so only retry is offered on this screen.
                    NoWifiConnection(
                        modifier = modifier.fillMaxSize(),
                        retryOperation = { viewModel.retryOperation() }
                    )
                }

                else -> {
                    content()
                }
            }
        }

        is ExceptionDecoratorType.HandleBadWorkException -> {
            content()
        }
    }
}
