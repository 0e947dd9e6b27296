package splashscreen.presentation.ui.exceptions

import viewmodels.RestartOperationParams

/**
 * Each subclass wraps the lambda that reruns one splash load, so a failed load can be retried
 * through restartOperation().
 */
internal sealed class SplashScreenRestartOperationParams : RestartOperationParams() {

    /**
     * Logic to restart load delivery data operation
     * @param loadDeliveryData load delivery data operation
     */
    class LoadDeliveryDataOperationParams(
        val loadDeliveryData: () -> Unit
    ) : SplashScreenRestartOperationParams() {

        /**
         * Every call reruns the whole load; nothing here limits how often it is retried.
         */
        override fun restartOperation() {
            loadDeliveryData.invoke()
        }
    }

    /**
     * Logic to restart load client operation
     * @param loadClient load client operation
     */
    class LoadClientOperationParams(
        val loadClient: () -> Unit
    ) : SplashScreenRestartOperationParams() {
        override fun restartOperation() {
            loadClient.invoke()
        }
    }

    /**
     * Logic to restart load localities operation
     * @param loadLocalities load localities operation
     */
    class LoadLocalitiesOperationParams(
        val loadLocalities: () -> Unit
    ) : SplashScreenRestartOperationParams() {

        override fun restartOperation() {
            loadLocalities.invoke()
        }
    }
}
