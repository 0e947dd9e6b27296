/*
 * Declares overloaded proceed entry points so callers can hand any form of error to one handler.
 */
package utils.errors

import common.domain.entity.Entity
import viewmodels.OperationState

interface IErrorHandler {

    fun proceed(resId: Int)
    fun <K, T : Entity.Error<K>> proceed(error: T)
    fun proceed(message: String)
    fun proceed(error: Throwable)
    fun proceed(operationState: OperationState)
}
