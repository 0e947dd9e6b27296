/*
 * Loads the stories once when the view model is created, sorts them by id and publishes them, with
 * a start position from the saved "story_id" argument, through a read-only state flow. Navigation
 * calls go to the injected route navigator. finish() only sets a flag; a coroutine started in init
 * watches it and pops the back stack inside viewModelScope. Load failures go to the error handler.
 */
package ru.lanritec.client.presentation.screen.stories

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import common.router.old.NavigationState
import common.router.old.RouteNavigator
import domain.basic.interactors.PromotionInteractor
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import utils.errors.IErrorHandler
import viewmodels.BaseViewModel
import viewmodels.OperationState

@HiltViewModel
class StoriesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val promotionInteractor: PromotionInteractor,
    private val routeNavigator: RouteNavigator,
    private val errorHandler: IErrorHandler,
) : BaseViewModel(errorHandler, viewModelTag), RouteNavigator by routeNavigator {

    companion object {
        private val viewModelTag = StoriesViewModel::class.java.toString()
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()
    private val _popBackStack = MutableStateFlow(false)
    /**
     * Read from the saved state and may be null.
     */
    private val startStoryId: String? = savedStateHandle["story_id"]
    private val _operationStates = MutableStateFlow<OperationState>(OperationState.FirstLaunch)
    override val operationStates: StateFlow<OperationState> = _operationStates.asStateFlow()

    init {
        initStories()
        // Leaves the screen once finish() has been requested
        viewModelScope.launch {
            _popBackStack.collectLatest {
                if (it) { popBackStack() }
            }
        }
    }

    private fun initStories() = viewModelScope.launch {
        try {
            // first() takes only the first emission, so later changes from the interactor are not
            // picked up.
            val stories = promotionInteractor.getStories().first().sortedBy { it.id }
            // This is 0 when story_id is absent or matches no story.
            val startPosition = stories.indexOfFirst { it.id == startStoryId }.coerceAtLeast(0)
            // Example: ids b, a, c sort to a, b, c, and a story_id of c gives startIndex 2.
            _uiState.update { it.copy(isLoading = false, stories = stories, startIndex = startPosition) }
            stories.forEach {
                Log.d(viewModelTag, "$it")
            }
        } catch (e: Exception) {
            // On failure uiState keeps isLoading true and an empty list.
            errorHandler.proceed(e)
        }
    }

    override fun retryOperation() { }

    fun finish() {
        // A StateFlow skips equal values, so calling this again while the flag is already true
        // emits nothing new.
        _popBackStack.value = true
    }
}
