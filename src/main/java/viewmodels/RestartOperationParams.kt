/*
 * Base for an action that reruns a request. The shared default object only writes a debug log
 * through Timber.
 */
package viewmodels

import timber.log.Timber

abstract class RestartOperationParams {

    fun defaultRestartOperation() {
        Timber.d("Not initialized restart operation")
    }

    abstract fun restartOperation()

    data object DefaultRestartOperationParams : RestartOperationParams() {
        override fun restartOperation() {
            super.defaultRestartOperation()
        }
    }
}
