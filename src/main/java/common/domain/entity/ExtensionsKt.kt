/*
 * Re-types Entity values to a new data type parameter, rebuilding each Error subtype with the same
 * message and status.
 */
@file:JvmName("ExtensionsKt")

package common.domain.entity

fun <G> Entity.Error<*>.castTo(): Entity.Error<G> {
    return when (this) {
        is Entity.Error.ServerException<*> -> Entity.Error.ServerException<G>(
            message = message,
            responseCodeStatus = responseCodeStatus,
        )

        is Entity.Error.ConnectionException<*> -> Entity.Error.ConnectionException<G>(message = message)
        is Entity.Error.BadWorkException<*> -> Entity.Error.BadWorkException<G>(message = message)
    }
}

fun <T, G : Any> Entity.Success<out T>.castTo(data: G): Entity.Success<G> {
    return Entity.Success(data = data)
}

/**
 * A Success is replaced by the given data; an Error keeps its kind and message and ignores the
 * argument.
 */
fun <T, G : Any> Entity<out T>.castTo(data: G): Entity<G> {
    return when (this) {
        is Entity.Success -> castTo(data)
        is Entity.Error -> castTo()
    }
}
