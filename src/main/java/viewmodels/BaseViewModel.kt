/*
 * Keeps a screen's operation holder in a state flow and turns its changes into OperationState
 * events that the UI collects through operationStates. A collector launched in viewModelScope
 * filters holder updates and emits each kept holder's operationState.
 * clearOperationStatesAndHolder stops that collector, resets the event to FirstLaunch, swaps in a
 * fresh holder and starts the collector again once its job completes. Failures go to the injected
 * error handler, and retryOperation restarts failed operations.
 */
package viewmodels

import androidx.compose.runtime.Stable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import utils.errors.IErrorHandler

@Stable
abstract class BaseViewModel<T : OperationStatesHolder<T>>(
    private val errorHandler: IErrorHandler,
    open val viewModelTag: String = "",
    operationStatesHolder: T
) : ViewModel() {

    private var screenOperationCollector: Job? = null

    //holder which contains states of all current operations
    val screenOperationHolder: MutableStateFlow<T> = MutableStateFlow(operationStatesHolder)
        get() = field

    //event which notifies whether op succeed or failed
    protected val _operationStates: MutableSharedFlow<OperationState> = MutableStateFlow(
        value = OperationState.FirstLaunch
    )
    /**
     * Backed by a MutableStateFlow, so new subscribers get the latest state at once and an
     * emission equal to the current value is dropped.
     */
    val operationStates: SharedFlow<OperationState> = _operationStates
        .asSharedFlow()

    //collects screenOperationHolder and reacts on changes to render them in ui
    private fun initCollector() {
        screenOperationCollector = viewModelScope.launch {
            // The predicate returns true to skip a value: an update is dropped only when failed
            // counts match while both the succeed and first-launch counts differ, so a change in
            // the failed count passes.
            screenOperationHolder.distinctUntilChanged { oldOperationHolder, newOperationHolder ->
                oldOperationHolder.failedAmountEquals(newOperationHolder) &&
                        !oldOperationHolder.succeedAmountEquals(newOperationHolder) &&
                        !oldOperationHolder.firstLaunchAmountEquals(newOperationHolder)
            }.collectLatest { newOperationStateHolder ->
                _operationStates.emit(
                    newOperationStateHolder.operationState
                )
            }
        }
    }

    private fun clearCollector() {
        // Cancelling stops forwarding holder changes, and null records that no collector runs.
        screenOperationCollector?.cancel()
        screenOperationCollector = null
    }

    @Suppress("UNCHECKED_CAST")
    private fun clearOperationHolder() = viewModelScope.launch {
        // Compare-and-set loop: if another writer changed the holder meanwhile, it builds a new
        // holder from the latest value and tries again.
        do {
            val oldOp = screenOperationHolder.value
            val newOp = oldOp.createOperationHolder() as T
        } while (!screenOperationHolder.compareAndSet(
                expect = oldOp,
                update = newOp
            ))
    }

    private fun clearOperationStates() = viewModelScope.launch {
        _operationStates.emit(OperationState.FirstLaunch)
    }

    fun clearOperationStatesAndHolder() {
        viewModelScope.launch {
            clearCollector()
            clearOperationStates()
            clearOperationHolder()
        }.invokeOnCompletion {
            // Runs when the launched job finishes, whether normally or by cancellation, so holder
            // changes are forwarded again.
            initCollector()
        }
    }

    fun handleException(operationState: OperationState) {
        errorHandler.proceed(operationState)
    }

    fun retryOperation() {
        screenOperationHolder
            .value
            .operationStates
            .forEach { operationState ->
                if (operationState.isFailed()) {
                    // Only the failed entries of the current holder are restarted; the others are
                    // left as they are.
                    operationState.restartOperation()
                }
            }
    }

    override fun onCleared() {
        // viewModelScope is cancelled after this as well; the explicit call also drops the stored
        // job reference.
        clearCollector()
        super.onCleared()
    }

}
