/*
 * Loads the promotion stories once, when the view model is created, sorts them by id and publishes
 * them through a StateFlow along with the index to open first. The starting story comes from the
 * saved-state argument startStoryId, and an id that matches nothing falls back to the first story.
 * Calling finish raises a flag flow that tells the screen to leave. Loading errors go to the error
 * handler, and isLoading then stays true.
 */
package presentation.ui

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import domain.basic.interactors.PromotionInteractor
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.getOrDefault
import presentation.ui.exceptions.StoriesScreenOperationsHolder
import utils.errors.IErrorHandler
import viewmodels.BaseViewModel

internal class StoriesViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val promotionInteractor: PromotionInteractor,
    private val errorHandler: IErrorHandler
) : BaseViewModel<StoriesScreenOperationsHolder>(
    errorHandler,
    viewModelTag,
    StoriesScreenOperationsHolder()
) {

    /**
     * This getter re-reads the saved state on every access instead of caching the value.
     */
    private val startStoryId get() = savedStateHandle.getOrDefault("startStoryId", "")

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _popBackStack = MutableStateFlow(false)
    /**
     * A StateFlow backs this, so new collectors get the current value at once, and repeated true
     * updates collapse into one.
     */
    val popBackStack: SharedFlow<Boolean> = _popBackStack.asSharedFlow()

    init {
        initStories()
    }

    private fun initStories() = viewModelScope.launch {
        try {
            // first() takes only the current emission, so later changes to the stories are not
            // observed.
            val stories = promotionInteractor.stories.first().sortedBy { it.id }
            // Example: for sorted ids [a, b, c], startStoryId b gives index 1, while an unmatched
            // id gives -1, which becomes 0.
            val startStoryIndex = stories.indexOfFirst { it.id == startStoryId }.let {
                if (it == -1) 0
                else it
            }
            _uiState.update {
                it.copy(
                    isLoading = false,
                    stories = stories,
                    startIndex = startStoryIndex
                )
            }
            stories.forEach {
                Log.d(viewModelTag, it.toString())
            }
        } catch (e: Exception) {
            errorHandler.proceed(e)
        }
    }

    fun finish() {
        _popBackStack.update { true }
    }

    companion object {
        private val viewModelTag = StoriesViewModel::class.java.toString()
    }

}
