/*
 * Holds a scroll-to-top signal for the menu as a Boolean state flow: makeMenuScroll raises it, a
 * collector reacts, and clearMenuScrollToTopState lowers it again so the next raise is seen.
 */
package menu.sharedFiles

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BottomNavigationMenuViewModel @Inject constructor(): ViewModel() {
    private val _scrollMenuToTop: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val scrollMenuToTop: StateFlow<Boolean> = _scrollMenuToTop.asStateFlow()
    /**
     * A StateFlow skips a value equal to its current one, so raising it twice without clearing in
     * between reaches collectors only once.
     */
    fun makeMenuScroll() {
        viewModelScope.launch {
            _scrollMenuToTop.emit(true)
        }
    }
    fun clearMenuScrollToTopState() {
        viewModelScope.launch {
            _scrollMenuToTop.emit(false)
        }
    }
}
