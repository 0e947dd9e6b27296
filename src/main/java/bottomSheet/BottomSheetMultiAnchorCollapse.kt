/*
 * Collapses a multi-anchor bottom sheet while holding a shared mutex, so collapses through here
 * with one mutex run one at a time.
 */
package bottomSheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.sync.Mutex

@OptIn( ExperimentalMaterialApi::class)
suspend fun collapseWithLock(
    mutexDelegate: MutableState<Mutex>,
    bottomSheetState: BottomSheetMultiAnchorState,
){
    val mutex = mutexDelegate.value
    mutex.lock()
    try {
        bottomSheetState.collapse()
    } finally {
        mutex.unlock()
    }
}
