/*
 * Turns a network error status into a domain error entity, choosing its message and keeping the
 * error kind, plus the response code category for server errors.
 */
package data.impl.mappers.responseToEntity

import backend.utils.models.ResponseStatus
import backend.utils.responseCodes.BadRequestsStatus

import common.domain.entity.Entity
import common.domain.responseStatuses.ResponseCodeStatus

fun <T, G> ResponseStatus.Error<out T>.toEntity(message: String?): Entity.Error<G> {
    // Inside this expression, message still refers to the parameter. If getFromServer is set, the
    // first exception's message wins; otherwise the caller's message wins. A missing message ends
    // as an empty string, e.g. no exceptions and a null argument give "".
    val message = when {
        getFromServer -> exceptions.firstOrNull()?.message ?: message.orEmpty()
        message == null -> exceptions.firstOrNull()?.message.orEmpty()
        else -> message
    }

    // No payload is carried, so G can be any type the caller needs.
    return when (this) {
        is ResponseStatus.Error.ServerException -> Entity.Error.ServerException(
            message = message,
            responseCodeStatus = badRequestsStatus.asEntity()
        )
        is ResponseStatus.Error.ConnectionException -> Entity.Error.ConnectionException(message = message)
        is ResponseStatus.Error.BadWorkException -> Entity.Error.BadWorkException(message = message)
    }
}

fun BadRequestsStatus.asEntity() = when (this) {
    BadRequestsStatus.AUTH_EXCEPTION -> ResponseCodeStatus.AUTH_EXCEPTION
    BadRequestsStatus.OTHER_EXCEPTION -> ResponseCodeStatus.OTHER_EXCEPTION
    BadRequestsStatus.IS_SUCCESSFUL_FALSE_EXCEPTION -> ResponseCodeStatus.IS_SUCCESSFUL_FALSE_EXCEPTION
}
