/*
 * Adds a navigation target on top of BaseViewModel's operation tracking: the current destination
 * lives in a state flow that the UI observes. navigateTo posts a new destination, and
 * clearNavDestinations replaces the current one with the default that destination reports. Both
 * launch from viewModelScope.
 */
package viewmodels

import androidx.compose.runtime.Stable
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import utils.errors.IErrorHandler

/**
 * BaseViewModelWithNavigation.
 * Includes logic from the [BaseViewModel].
 * */
@Stable
abstract class BaseViewModelWithNavigation<T : OperationStatesHolder<T>, N : NavDestinations<N>>(
    override val viewModelTag: String = "",
    errorHandler: IErrorHandler,
    operationStatesHolder: T,
    navigationDestinations: N
) : BaseViewModel<T>(
    viewModelTag = viewModelTag,
    errorHandler = errorHandler,
    operationStatesHolder = operationStatesHolder
) {

    private var screenOperationCollector: Job? = null

    //type of the ***CURRENT NAV DESTINATION***
    protected val _navigationState: MutableStateFlow<N> = MutableStateFlow(value = navigationDestinations)
    val navigationState: StateFlow<N> = _navigationState.asStateFlow()

    private fun clearCollector() {
        screenOperationCollector = null
    }

    fun navigateTo(navDestination: N) {
        viewModelScope.launch {
            // A destination equal to the current one is not delivered again, since StateFlow drops
            // equal values.
            _navigationState.emit(navDestination)
        }
    }

    fun clearNavDestinations() {
        viewModelScope.launch {
            // The default comes from the current destination, so each destination type decides its
            // own reset value.
            val value = navigationState.value.defaultValue()
            _navigationState.emit(value)
        }
    }

    override fun onCleared() {
        // super.onCleared still cancels the base class's collector.
        clearCollector()
        super.onCleared()
    }

}
