/*
 * Wraps restart callbacks: each subclass stores one lambda, and restartOperation() only invokes
 * it, so the retry logic comes from whoever builds the params. Being sealed, these four classes
 * are the only MenuScreenRestartOperationParams subtypes.
 */
package menu.presentation.menu.exceptions

import viewmodels.RestartOperationParams

sealed class MenuScreenRestartOperationParams : RestartOperationParams() {
    /**
     * The class keeps no state, so each restartOperation() call runs the lambda again.
     */
    class LoadCityOperationParams(val loadCity: () -> Unit) : MenuScreenRestartOperationParams() {
        override fun restartOperation() {
            loadCity()
        }
    }

    class SyncMenuOperationParams(val syncMenuItems: () -> Unit) : MenuScreenRestartOperationParams() {
        override fun restartOperation() {
            syncMenuItems()
        }
    }

    class ObserveMenuItemsOperationParams(val observeMenuItems: () -> Unit) : MenuScreenRestartOperationParams() {
        override fun restartOperation() {
            observeMenuItems()
        }
    }

    class LoadStoriesOperationParams(val observeStories: () -> Unit) : MenuScreenRestartOperationParams() {
        override fun restartOperation() {
            observeStories()
        }
    }
}
