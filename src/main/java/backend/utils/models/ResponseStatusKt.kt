/*
 * Fixes the JVM class name for this file's top-level functions as ResponseStatusKt.
 */
@file:JvmName("ResponseStatusKt")

package backend.utils.models

// Rebuilds the same error with a different result type.
fun <T> ResponseStatus.Error<out Any>.castTo(): ResponseStatus.Error<T> {
    // No else branch is needed because Error is sealed with three subclasses; T comes from the
    // caller's expected type, and the fields pass through unchanged.
    return when (this) {
        is ResponseStatus.Error.BadWorkException -> ResponseStatus.Error.BadWorkException(
            exceptions,
            getFromServer
        )

        is ResponseStatus.Error.ConnectionException -> ResponseStatus.Error.ConnectionException(
            exceptions,
            getFromServer
        )

        is ResponseStatus.Error.ServerException -> ResponseStatus.Error.ServerException(
            exceptions,
            getFromServer,
            badRequestsStatus
        )
    }
}
