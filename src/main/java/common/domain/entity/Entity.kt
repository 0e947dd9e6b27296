/*
 * Represents an operation result as either a Success carrying data or one of three Error kinds,
 * each carrying a message. The boolean properties let callers branch on the outcome without
 * matching subtypes.
 */
package common.domain.entity

import common.domain.responseStatuses.ResponseCodeStatus

sealed class Entity<T> {
    data class Success<T>(val data: T) : Entity<T>()

    sealed class Error<T>(open val message: String = "") : Entity<T>() {
        data class ServerException<T>(
            override val message: String = "",
            val responseCodeStatus: ResponseCodeStatus,
        ) : Error<T>(message)

        data class ConnectionException<T>(
            override val message: String = "",
        ) : Error<T>(message)

        data class BadWorkException<T>(
            override val message: String = "",
        ) : Error<T>(message) {
            /**
             * Builds the error from an exception, falling back to a fixed message when the
             * exception has none.
             */
            constructor(e: Exception) : this(e.message ?: "Произошла ошибка")
        }
    }

    val isSucceed get() = this is Success
    val isFailed get() = !isSucceed

    val isServerException get() = this is Error.ServerException
    val isConnectionException get() = this is Error.ConnectionException
    val isBadWorkException get() = this is Error.BadWorkException
}
