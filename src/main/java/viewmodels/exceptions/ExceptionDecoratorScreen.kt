/*
 * Wraps screen content in error handling driven by a view model's stream of operation states. Each
 * new state runs a side effect that may pass it to handleException. The same state also picks what
 * is drawn: the content, a service-unavailable screen or a no-connection screen, and the retry on
 * both screens calls retryOperation. The ExceptionDecoratorType chooses both which states are
 * handled and which are replaced on screen.
 */
package viewmodels.exceptions

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import viewmodels.BaseViewModel
import viewmodels.OperationState
import viewmodels.OperationState.ErrorOperationState.BadWorkOperationErrorState
import viewmodels.OperationState.ErrorOperationState.ConnectionOperationErrorState
import viewmodels.OperationState.ErrorOperationState.ServerOperationErrorState
import viewmodels.isBadWorkOperationErrorState
import viewmodels.isConnectionOperationErrorState
import viewmodels.isFailed
import viewmodels.exceptions.screens.NoWifiConnection
import viewmodels.exceptions.screens.ServiceTemporarilyUnavailable

@Composable
fun ExceptionDecoratorScreen(
    modifier: Modifier,
    baseViewModel: BaseViewModel<*>,
    type: ExceptionDecoratorType = ExceptionDecoratorType.HandleAllException,
    action: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // The state starts as FirstLaunch until the flow emits, so the content is shown on the first
    // frame.
    val operationState by baseViewModel.operationStates.collectAsState(OperationState.FirstLaunch)

    // Keyed on the state, so the effect runs again only when a different state value arrives; an
    // equal repeated state does not rerun it.
    LaunchedEffect(operationState) {
        when (type) {
            ExceptionDecoratorType.HandleAllException -> {
                if (operationState.isBadWorkOperationErrorState()) {
                    baseViewModel.handleException(operationState)
                }
            }
            ExceptionDecoratorType.HandleConnectionException -> {
                // For this type, every state except a connection error is passed on, including
                // FirstLaunch and Succeed.
                if (!operationState.isConnectionOperationErrorState()) {
                    baseViewModel.handleException(operationState)
                }
            }
            ExceptionDecoratorType.HandleBadWorkException -> {
                // This passes on the states for which isFailed is true, while the rendering below
                // always shows the content.
                if (operationState.isFailed()) {
                    baseViewModel.handleException(operationState)
                }
            }
        }
    }

    // Rendering reads the same state as the effect, so what is drawn and what is handled stay in
    // step.
    when (type) {
        ExceptionDecoratorType.HandleAllException -> {
            when (operationState) {

                OperationState.FirstLaunch,
                OperationState.Succeed -> {
                    content()
                }

                is ServerOperationErrorState -> {
                    ServiceTemporarilyUnavailable(
                        modifier = modifier.fillMaxSize(),
                        message = (operationState as OperationState.ErrorOperationState).message,
                        onCancel = action,
                        onRetry = { baseViewModel.retryOperation() }
                    )
                }

                is ConnectionOperationErrorState -> {
                    NoWifiConnection(
                        modifier = modifier.fillMaxSize(),
                        onClose = action,
                        retryOperation = { baseViewModel.retryOperation() }
                    )
                }

                is BadWorkOperationErrorState -> {
                    // A bad-work error goes to handleException through the effect above, yet the
                    // content stays visible.
                    content()
                }

                else -> {
                    // No-op
                }
            }
        }
        ExceptionDecoratorType.HandleConnectionException -> {
            when (operationState) {
                is ConnectionOperationErrorState -> {
                    // No onClose is given here, so action has no effect for this type.
                    NoWifiConnection(
                        modifier = modifier.fillMaxSize(),
                        retryOperation = { baseViewModel.retryOperation() }
                    )
                }

                else -> {
                    content()
                }
            }
        }
        // Only the effect reacts to errors for this type, and the content is never replaced.
        ExceptionDecoratorType.HandleBadWorkException -> {
            content()
        }
    }


}
