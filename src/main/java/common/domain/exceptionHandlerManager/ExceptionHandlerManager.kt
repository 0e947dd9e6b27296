/*
 * Declares one reporting contract, overloaded for exceptions, plain messages, throwables and typed
 * Entity.Error values.
 */
package common.domain.exceptionHandlerManager

import common.domain.entity.Entity

interface ExceptionHandlerManager {
    fun captureException(e: Exception)

    fun captureException(message: String)

    fun <T> captureException(error: Entity.Error<T>)

    fun captureException(throwable: Throwable)
}
