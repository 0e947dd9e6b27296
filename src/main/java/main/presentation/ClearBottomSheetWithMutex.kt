/*
 * Clears the bottom sheet in the view model while holding a shared mutex, suspending until the
 * lock is free.
 */
package main.presentation

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import menu.sharedFiles.MainViewModel

import timber.log.Timber

class ClearBottomSheetWithMutex(
    private val mutexState: MutableState<Mutex>,
    private val viewModel: MainViewModel,
) {

    suspend operator fun invoke() {
        // Reads the mutex at call time, so a replaced one is used.
        mutexState.value.withLock {
            viewModel.clearBottomSheet()
            Timber.d("viewModel.clearBottomSheet from mutex.withLock {")
        }
    }
}
