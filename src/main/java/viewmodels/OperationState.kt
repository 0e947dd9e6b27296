package viewmodels

sealed class OperationState {
    /////// non-error operations ///////
    data object Succeed : OperationState()
    data object FirstLaunch : OperationState()

    ////// failed operations //////
    sealed class ErrorOperationState(
        open val message: String, /* message to be displayed */
        /* non-zero priorities; Lesser number means higher priority. */
        val exceptionPriority: Int
    ) : OperationState() {

        /**
         * Lower number wins: a server error (1) outranks a connection error (2), which outranks
         * bad work (3).
         */
        companion object {
            //lesser number means higher priority
            private const val SERVER_PRIORITY = 1
            private const val CONNECTION_PRIORITY = 2
            private const val BAD_WORK_PRIORITY = 3
        }

        /**
         * Not data classes, so two errors with the same message are still unequal and a StateFlow
         * emits both.
         */
        class ServerOperationErrorState(
            override val message: String
        ) : ErrorOperationState(
            exceptionPriority = SERVER_PRIORITY,
            message = message
        )

        //ErrorOperationState: like when internet lags/goes off, e.s.c
        class ConnectionOperationErrorState(
            override val message: String
        ) : ErrorOperationState(
            exceptionPriority = CONNECTION_PRIORITY,
            message = message
        )

        //ErrorOperationState: like throttling, e.s.c
        class BadWorkOperationErrorState(
            override val message: String
        ) : ErrorOperationState(
            exceptionPriority = BAD_WORK_PRIORITY,
            message = message
        )

    }
}
